package app.profile.view;

/**
 * Callbacks for the start, stop and error points of a progress run.
 */
public interface ProgressActions {
    void onStart();
    void onStop();
    void onError();
}

package app.callbacks;

/**
 * Plain interface with lifecycle-style names; callers must forward each event themselves.
 */
public interface ViewStateCallbacks {
    void onStart();
    void onResume();
    void onPause();
    void onStop();
}

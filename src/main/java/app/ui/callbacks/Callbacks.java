package app.ui.callbacks;

/**
 * Implementers must supply all three hooks, none of which takes arguments.
 */
public interface Callbacks {

    void onStart();

    void onCancel();

    void onDone();
}

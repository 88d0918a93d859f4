package app.callbacks;

/**
 * Plain interface with lifecycle-style names; implementers must forward these calls themselves.
 */
public interface SessionCallbacks {
    void onResume();
    void onPause();
    void onDestroy();
}

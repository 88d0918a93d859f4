/*
 * Standalone interface with argument-free start, stop and reset notifications and no parent
 * interface.
 */
package app.obrabex.ui.callbacks;

public interface LoadingListener {

    void onStart();

    void onStop();

    void onReset();
}

/*
 * Standalone interface with argument-free show, hide and destroy callbacks, none of which return a
 * value.
 */
package app.obrabex.ui.callbacks;

public interface LifecycleListener {
    void onShow();
    void onHide();
    void onDestroy();
}

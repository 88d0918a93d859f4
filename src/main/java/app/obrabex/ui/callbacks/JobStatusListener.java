/*
 * Extends JobItemListener, keeping its per-job status and priority callbacks, and adds eight
 * argument-free list notifications.
 */
package app.obrabex.ui.callbacks;

public interface JobStatusListener extends JobItemListener {
    void onTabChanged();
    void onRefreshed();
    void onSelectedItem();
    void onMarked();
    void onCleared();
    void onReset();
    void onPageLoaded();
    void onClosed();
}

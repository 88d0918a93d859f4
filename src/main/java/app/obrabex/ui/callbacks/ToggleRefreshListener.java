/*
 * Standalone interface with two argument-free notifications, onOpened and onUpdatedUi.
 */
package app.obrabex.ui.callbacks;

public interface ToggleRefreshListener {

    void onOpened();
    void onUpdatedUi();
}

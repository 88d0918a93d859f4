/*
 * Extends DisputeItemListener, so implementers also handle onDisputeAction, and adds three
 * argument-free dispute notifications.
 */
package app.obrabex.ui.callbacks;

public interface DisputeDetailListener extends DisputeItemListener {

    void onDisputeOpened();
    void onDisputeResolved();
    void onDisputeClosed();
}

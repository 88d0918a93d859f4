/*
 * AttachmentActionListener extended with a pair of argument-free accept and reject notifications.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.AttachmentActionListener;

public interface ConfirmListener extends AttachmentActionListener {
    void onAccept();
    void onReject();
}

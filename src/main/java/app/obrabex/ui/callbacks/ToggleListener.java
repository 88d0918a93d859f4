/*
 * AttachmentActionListener extended with argument-free confirm and decline notifications.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.AttachmentActionListener;

public interface ToggleListener extends AttachmentActionListener {
    void onConfirm();
    void onDecline();
}

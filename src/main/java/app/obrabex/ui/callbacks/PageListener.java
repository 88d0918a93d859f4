/*
 * AttachmentActionListener extended with argument-free confirm-page and decline-page
 * notifications.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.AttachmentActionListener;

public interface PageListener extends AttachmentActionListener {
    void onConfirmPage();
    void onDeclinePage();
}

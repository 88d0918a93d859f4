/*
 * Adds three no-argument void callbacks to the AttachmentActionListener contract.
 */
package app.profile.view;

import app.ui.callbacks.AttachmentActionListener;

public interface ListActions extends AttachmentActionListener {
    void onPageError();
    void onPageLoaded();
    void onNextPage();
}

/*
 * AttachmentActionListener extended with requests to load the first page or the next page.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.AttachmentActionListener;

public interface PagedListener extends AttachmentActionListener {
    void loadNextPage();
    void loadFirstPage();
}

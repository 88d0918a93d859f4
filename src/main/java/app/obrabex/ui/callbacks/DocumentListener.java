package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.models.DocumentOutput;

public interface DocumentListener extends TextCallback {

    /**
     * Invoked when a document is opened.
     *
     * @param document   The document output object
     */
    void onDocumentOpened(DocumentOutput document);

    /**
     * Invoked when a page is selected.
     *
     * @param position   The position of the selected page
     */
    void onPageSelected(int position);
}

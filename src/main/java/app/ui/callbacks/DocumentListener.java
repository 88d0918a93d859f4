/*
 * An item callback over DocumentOutput, with an extra hook for a selected document.
 */
package app.ui.callbacks;

import app.obrabex.datainterfaces.models.DocumentOutput;

public interface DocumentListener extends ItemCallback<DocumentOutput> {

    void onDocumentSelected(DocumentOutput document);
}

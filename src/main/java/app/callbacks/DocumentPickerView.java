/*
 * TextCallback contract for a view that shows one DocumentOutput or a front and back pair. It can
 * clear them or offer a retry, and it is told about selected or replaced files by Uri and file
 * name.
 */
package app.callbacks;

import android.net.Uri;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.ui.callbacks.TextCallback;

public interface DocumentPickerView extends TextCallback {
    void showDocument(DocumentOutput documentOutput);

    void clearDocument();

    void showDocumentPair(DocumentOutput front, DocumentOutput back);

    void showRetry();

    void onFileSelected(Uri uri, String fileName);

    void onDocumentReplaced(Uri uri, String fileName);
}

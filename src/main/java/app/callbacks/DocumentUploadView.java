/*
 * TextCallback contract that shares the showDocumentOptions signature of DocumentSelectionView. It
 * adds calls to preview one DocumentOutput and to clear all documents; message must be a string
 * resource id.
 */
package app.callbacks;

import android.net.Uri;

import androidx.annotation.StringRes;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.ui.callbacks.TextCallback;

import java.util.List;

public interface DocumentUploadView extends TextCallback {
    void showDocumentOptions(
            int requestCode, boolean retry, boolean cancel, boolean dismiss,
            boolean download, List<? extends Uri> uris, @StringRes int message, int resultCode);
    void showDocumentPreview(DocumentOutput documentOutput);
    void clearDocuments();
}

/*
 * TextCallback contract for picking an image file. It previews a Uri, shows a file name and
 * switches upload on or off. It reports selected and cleared files and upload errors, and takes
 * the same document-options call as the document views.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;

import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

public interface ImagePickerView extends TextCallback {
    void showImagePreview(Uri uri);

    void setUploadEnabled(boolean isEnabled);

    void showFileName(String fileName);

    void onFileSelected(Uri uri, String fileName);

    void onClearFile();

    void showDocumentOptions(
            int requestCode, boolean retry, boolean cancel, boolean dismiss,
            boolean download, List<? extends Uri> uris, @StringRes int message, int resultCode);

    void showUploadError(String message);

    /**
     * Receives the clicked View along with the file name.
     */
    void onFileActionClicked(String fileName, View view);
}

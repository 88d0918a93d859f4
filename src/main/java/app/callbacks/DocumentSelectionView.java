/*
 * TextCallback contract whose showDocumentOptions call takes option flags, candidate Uris, a
 * string-resource message and request and result codes. Further calls report a selected file and a
 * cleared file.
 */
package app.callbacks;

import android.net.Uri;

import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

public interface DocumentSelectionView extends TextCallback {

    void showDocumentOptions(
            int requestCode, boolean retry, boolean cancel, boolean dismiss,
            boolean download, List<? extends Uri> uris, @StringRes int message, int resultCode);
    void onFileSelected(Uri uri, String fileName);
    void onFileCleared();
}

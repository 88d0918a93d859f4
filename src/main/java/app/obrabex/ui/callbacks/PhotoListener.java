/*
 * TextCallback for photo attachments. An image is selected or removed as a Uri plus a file path,
 * the full attachment state arrives through onAttachmentsChanged, and onPhotoTaken takes no
 * arguments.
 */
package app.obrabex.ui.callbacks;

import android.net.Uri;

import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

public interface PhotoListener extends TextCallback {
    void onImageSelected(Uri imageUri, String filePath);
    void onAttachmentsChanged(int attachmentCount, boolean canRemove, boolean canClear, boolean canResize, boolean canCrop, List<? extends Uri> attachments, @StringRes int attachmentRes, int requestCode);
    void onImageRemoved(Uri imageUri, String filePath);
    void onPhotoTaken();
}

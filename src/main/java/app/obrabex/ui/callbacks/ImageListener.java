/*
 * TextCallback for image picking. A selected image arrives as both a Uri and a file path,
 * attachment state changes arrive in a single call, and a back press is reported separately.
 */
package app.obrabex.ui.callbacks;

import android.net.Uri;

import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

public interface ImageListener extends TextCallback {

    void onImageSelected(Uri imageUri, String filePath);
    void onAttachmentsChanged(int attachmentCount, boolean canRemove, boolean canClear, boolean canResize, boolean canCrop, List<? extends Uri> attachments, @StringRes int attachmentRes, int requestCode);
    void onBackPressed2();
}

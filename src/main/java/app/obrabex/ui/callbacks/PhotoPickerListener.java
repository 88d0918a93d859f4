package app.obrabex.ui.callbacks;

import android.net.Uri;

import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

public interface PhotoPickerListener extends TextCallback {

    /**
     * Invoked when an image is selected.
     *
     * @param imageUri The Uri of the selected image.
     * @param filePath The file path of the selected image
     */
    void onImageSelected(Uri imageUri, String filePath);
    /**
     * This signature repeats in AttachmentListener, PhotoListener and other listeners here, so a
     * class implementing several of them has one body serving all.
     */
    void onAttachmentsChanged(int attachmentCount, boolean canRemove, boolean canClear, boolean canResize, boolean canCrop, List<? extends Uri> attachments, @StringRes int attachmentRes, int requestCode);
    void onImageRemoved(Uri imageUri, String filePath);
    void onImageOpened(Uri imageUri, String filePath);
    void onCancel();
}

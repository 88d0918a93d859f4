/*
 * TextCallback for a service detail screen. It has six argument-free load-state notifications
 * (loading, empty, no results, error, complete, cancelled), image selection and removal by Uri and
 * file path, attachment-state updates, and a camera-opened event.
 */
package app.obrabex.ui.callbacks;

import android.net.Uri;

import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

public interface ServiceDetailListener extends TextCallback {

    void onLoading();
    void onEmpty();
    void onNoResults();
    void onError();
    void onComplete();
    void onCancelled();
    void onImageSelected(Uri imageUri, String filePath);
    void onAttachmentsChanged(int attachmentCount, boolean canRemove, boolean canClear, boolean canResize, boolean canCrop, List<? extends Uri> attachments, @StringRes int attachmentRes, int requestCode);
    void onImageRemoved(Uri imageUri, String filePath);

    void onCameraOpened();
}

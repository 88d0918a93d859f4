/*
 * TextCallback for a service category screen. It combines seven argument-free load-state
 * notifications with category and service selection, image attachment handling and search.
 * Selection passes a string action type, and image events pass a Uri with a file path.
 */
package app.obrabex.ui.callbacks;

import android.net.Uri;

import androidx.annotation.StringRes;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Service;

import app.ui.callbacks.TextCallback;
import app.ui.mode.ViewMode;

import java.util.List;

public interface ServiceCategoryListener extends TextCallback {

    void onLoading();
    void onEmpty();
    void onNoResults();
    void onError();
    void onComplete();
    void onCancelled();
    void onUpdated();
    void onCategorySelected(Category category, String actionType);
    void onServiceChosen(Service service, String actionType);
    void onImageSelected(Uri imageUri, String filePath);
    void onAttachmentsChanged(int attachmentCount, boolean canRemove, boolean canClear, boolean canResize, boolean canCrop, List<? extends Uri> attachments, @StringRes int attachmentRes, int requestCode);
    void onImageRemoved(Uri imageUri, String filePath);
    void onImageOpened(Uri imageUri, String filePath);
    void onSearchSubmitted(ViewMode viewMode, String query);
}

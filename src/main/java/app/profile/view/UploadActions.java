package app.profile.view;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

/**
 * Upload callbacks; attach and remove both take a Uri and callbackType, either of which may be null.
 */
public interface UploadActions extends TextCallback {

    /**
     * toolbarTitle must be a string resource id; buttonTitle carries no such annotation.
     */
    void showUploadOptions(int contentType, boolean disableFilter, boolean disablePicker, boolean disableOptions, boolean disableContent, List<? extends Uri> files, @StringRes int toolbarTitle, int buttonTitle);

    void onPickFromGallery();

    void onFileAttached(@Nullable Uri file, @Nullable String callbackType);

    void onFileRemoved(@Nullable Uri position, @Nullable String callbackType);
}

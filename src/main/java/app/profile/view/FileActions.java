/*
 * Extends TextCallback with upload callbacks: showUploadOptions takes a content type, four disable
 * flags, the current Uri list and a string-resource toolbar title, while attach and both remove
 * callbacks take a nullable Uri and nullable callbackType.
 */
package app.profile.view;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

public interface FileActions extends TextCallback {

    void showUploadOptions(int contentType, boolean disableFilter, boolean disablePicker, boolean disableOptions, boolean disableContent, List<? extends Uri> files, @StringRes int toolbarTitle, int buttonTitle);

    void showMessage(String msg);

    void onOpenGallery();

    void onFileAttached(@Nullable Uri file, @Nullable String callbackType);

    void onImageRemoved(@Nullable Uri position, @Nullable String callbackType);

    void onFileRemoved(@Nullable Uri position, @Nullable String callbackType);
}

package app.profile.view;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.ui.callbacks.TextCallback;

import java.util.List;

/**
 * File callbacks; image removal and file removal are separate, both keyed by Uri.
 */
public interface FileActions extends TextCallback {

    /**
     * toolbarTitle is a string resource id; files may be a list of any Uri subtype.
     */
    void showUploadOptions(int contentType, boolean disableFilter, boolean disablePicker, boolean disableOptions, boolean disableContent, List<? extends Uri> files, @StringRes int toolbarTitle, int buttonTitle);

    void showMessage(String msg);

    void onOpenGallery();

    void onFileAttached(@NonNull Uri file, @NonNull String callbackType);

    void onImageRemoved(@NonNull Uri position, @NonNull String callbackType);

    void onFileRemoved(@NonNull Uri position, @NonNull String callbackType);
}

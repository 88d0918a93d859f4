package app.profile.view;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.ui.callbacks.TextCallback;

/**
 * Attach-only callback; both the file Uri and callbackType must be non-null.
 */
public interface ImageActions extends TextCallback {

    void onFileAttached(@NonNull Uri file, @NonNull String callbackType);
}

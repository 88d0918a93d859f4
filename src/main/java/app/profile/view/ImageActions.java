package app.profile.view;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.ui.callbacks.TextCallback;

/**
 * Attach-only callback; either the file Uri or the url may be null.
 */
public interface ImageActions extends TextCallback {

    void onFileAttached(@Nullable Uri file, @Nullable String callbackType);
}

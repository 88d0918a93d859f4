package app.profile.view;

import android.net.Uri;

import androidx.annotation.Nullable;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.ui.callbacks.TextCallback;

/**
 * Avatar callbacks; attach and remove identify files by a Uri or a url, either of which may be null.
 */
public interface AvatarActions extends TextCallback {

    void onAvatarClick();

    void onFileAttached(@Nullable Uri file, @Nullable String callbackType);

    void showPortfolioDetail(PortfolioOutput item);

    void onFileRemoved(@Nullable Uri position, @Nullable String callbackType);
}

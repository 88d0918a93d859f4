package app.profile.view;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.ui.callbacks.TextCallback;

/**
 * Avatar callbacks; attach and remove identify files by a non-null Uri and callbackType.
 */
public interface AvatarActions extends TextCallback {

    void onAvatarClick();

    void onFileAttached(@NonNull Uri file, @NonNull String callbackType);

    void showPortfolioDetail(PortfolioOutput item);

    void onFileRemoved(@NonNull Uri position, @NonNull String callbackType);
}

/*
 * Extends TextCallback with showUploadOptions, onFileAttached and onImageRemoved in exactly
 * FileActions' signatures, plus showSkill, which accepts a nullable SkillOutput. Because the
 * shared signatures are identical, one class can implement both interfaces while writing each of
 * those methods once.
 */
package app.profile.view;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

import app.obrabex.datainterfaces.models.SkillOutput;
import app.ui.callbacks.TextCallback;

import java.util.List;

public interface SkillOutputActions extends TextCallback {

    void showUploadOptions(int contentType, boolean disableFilter, boolean disablePicker, boolean disableOptions, boolean disableContent, List<? extends Uri> files, @StringRes int toolbarTitle, int buttonTitle);

    void onFileAttached(@Nullable Uri file, @Nullable String callbackType);

    void showSkill(@Nullable SkillOutput item);

    void onImageRemoved(@Nullable Uri position, @Nullable String callbackType);
}

/*
 * Extends TextCallback with thirteen void methods: argument-free callbacks, int-indexed skill
 * callbacks, attach and image-remove callbacks taking a nullable Uri and nullable callbackType,
 * and methods handing over a SkillListType, ReportType, SkillItem, @NonNull UserShort or @NotNull
 * PortfolioOutput. showPortfolio and onFileAttached match PortfolioActions and FileActions
 * exactly, so one class can implement these interfaces together with a single method each.
 */
package app.profile.view;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.ReportType;
import app.obrabex.datainterfaces.models.SkillItem;
import app.obrabex.datainterfaces.models.SkillListType;
import app.obrabex.datainterfaces.models.UserShort;
import app.ui.callbacks.TextCallback;

public interface SkillActions extends TextCallback {

    void onDone();

    void onBack2();

    void onSkillRemoved(int position);

    void onFileAttached(@Nullable Uri file, @Nullable String callbackType);

    void onImageRemoved(@Nullable Uri position, @Nullable String callbackType);

    void showSkillList(SkillListType listType, int selectedPosition);

    void showReportType(ReportType selectedReport, int position);

    void onSkillEdited(SkillItem itemList, int position);

    void moveSkill(int selected, int selectedPosition);

    void setSkillEnabled(int toPosition, boolean position);

    void onSkillSelectedAt(int selectedUserId);

    void showUser(@NonNull UserShort selectedItem);

    void showPortfolio(@NotNull PortfolioOutput item, boolean selectable);
}

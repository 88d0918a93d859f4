/*
 * Writes one boolean into the session's shared preferences through the PreferenceViewModel
 * interface, using the SessionPrefs given at construction.
 */
package app.obrabex.repositories.usecases;

import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.PreferenceViewModel;
import app.obrabex.storage.SessionPrefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Stores the onboarding-shown flag in the session's shared preferences, under the key isFirstTimeAppLaunch reads.
 */
public final class BooleanPreferenceWriter extends BaseUsecase implements PreferenceViewModel {
    public final SessionPrefs preferencesHelper;

    @Override
    public Object setNotificationsEnabled(boolean enabled, @NotNull Continuation<? super Unit> continuation) {
        // The enabled flag is stored under the helper's onboardingShownKey; apply() updates memory
        // at once and writes to disk in the background, so the method never suspends and returns
        // Unit directly.
        this.preferencesHelper.prefs.edit().putBoolean(this.preferencesHelper.onboardingShownKey, enabled).apply();
        return Unit.INSTANCE;
    }

    public BooleanPreferenceWriter(@NotNull SessionPrefs preferencesHelper, @NotNull ParseErrors parseErrors) {
        super(parseErrors);
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
        this.preferencesHelper = preferencesHelper;
    }
}

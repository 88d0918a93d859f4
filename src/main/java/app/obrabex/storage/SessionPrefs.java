/*
 * Persists the signed-in session in SharedPreferences and mirrors the token and login flag in
 * observable fields for data binding. The constructor sets the key names before reading the stored
 * token and flag into authHeader and loggedIn. login and logout keep both the stored values and
 * the observables in step. The user and app settings are stored as Gson JSON strings.
 */
package app.obrabex.storage;

import android.content.SharedPreferences;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.obrabex.datainterfaces.models.AppSetttingsOutput;
import app.obrabex.datainterfaces.models.AuthHeader;
import app.obrabex.datainterfaces.models.SelfUserOutput;

import com.google.gson.Gson;

public final class SessionPrefs {
    /**
     * These key strings are the names the values are stored under; renaming one makes previously
     * saved values unreachable.
     */
    public final String hasSetQuestionsKey;
    public final String loggedInKey;
    public final String onboardingShownKey;
    public final String policyAgreedKey;
    public final String settingsKey;
    public final SharedPreferences prefs;
    public final String termsAgreedKey;
    public final String tokenKey;
    public final String userKey;
    public final ObservableField<AuthHeader> authHeader;
    public final ObservableBoolean loggedIn;
    public final String fcmTokenSentKey;
    public final String notificationEnabledKey;
    public final Gson gson;

    public SessionPrefs(final SharedPreferences prefs, final Gson gson) {
        super();
        this.prefs = prefs;
        this.gson = gson;
        this.termsAgreedKey = "termsAgreed";
        this.hasSetQuestionsKey = "hasSetQuestions";
        this.policyAgreedKey = "policyAgreed";
        this.onboardingShownKey = "isOnboardingShown";
        this.fcmTokenSentKey = "fcmTokenSent";
        this.notificationEnabledKey = "notificationEnabled";
        this.tokenKey = "stoken";
        this.loggedInKey = "ISLOGGEDIN";
        this.userKey = "USER";
        this.settingsKey = "settings";
        this.authHeader = new ObservableField<AuthHeader>();
        this.loggedIn = new ObservableBoolean();
        new ObservableInt();
        // These reads use tokenKey and loggedInKey, so they have to come after the key assignments
        // above.
        this.authHeader.set(this.loadAuthHeader());
        this.loggedIn.set(this.isLoggedIn());
    }

    public final AuthHeader loadAuthHeader() {
        // Before any login, or after logout removes it, token is null and the header carries no
        // token.
        String token = this.prefs.getString(this.tokenKey, null);
        return new AuthHeader(null, token);
    }

    public final SelfUserOutput loadUser() {
        // With no stored user, the "{}" default parses to a SelfUserOutput with no fields set
        // rather than to null.
        SelfUserOutput user = this.gson.fromJson(this.prefs.getString(this.userKey, "{}"), SelfUserOutput.class);
        return user;
    }

    public final void clearSession() {
        // Only the agreement and question flags, the FCM-sent flag, the user and the settings are
        // reset here. The login flag, the token, the onboarding flag and the observables are left
        // to logout. Each apply updates memory at once and writes to disk in the background.
        this.prefs.edit().putBoolean(this.termsAgreedKey, false).apply();
        this.prefs.edit().putBoolean(this.policyAgreedKey, false).apply();
        this.prefs.edit().putBoolean(this.hasSetQuestionsKey, false).apply();
        this.setFcmTokenSent(false);
        this.prefs.edit().remove(this.userKey).apply();
        this.prefs.edit().remove(this.settingsKey).apply();
    }

    /**
     * True until the onboarding has been marked as shown.
     */
    public final boolean isFirstTimeAppLaunch() {
        return !this.prefs.getBoolean(this.onboardingShownKey, false);
    }

    public final boolean isLoggedIn() {
        return this.prefs.getBoolean(this.loggedInKey, false);
    }

    public final void login(String stoken) {
        this.prefs.edit().putBoolean(this.loggedInKey, true).apply();
        this.prefs.edit().putString(this.tokenKey, stoken).apply();
        // Setting the observables notifies bound views right away, whether or not the background
        // write has finished.
        this.authHeader.set(new AuthHeader(null, stoken));
        this.loggedIn.set(true);
    }

    public final void logout() {
        this.prefs.edit().remove(this.loggedInKey).apply();
        this.prefs.edit().remove(this.tokenKey).apply();
        // The header is replaced by one with a null token rather than by null, so observers still
        // receive an AuthHeader.
        this.authHeader.set(new AuthHeader(null, null));
        this.loggedIn.set(false);
    }

    public final void saveSettings(final AppSetttingsOutput appSettings) {
        this.prefs.edit().putString(this.settingsKey, this.gson.toJson(appSettings)).apply();
    }

    public final void saveUser(final SelfUserOutput user) {
        this.prefs.edit().putString(this.userKey, this.gson.toJson(user)).apply();
    }

    public final void setFcmTokenSent(final boolean fcmTokenSent) {
        this.prefs.edit().putBoolean(this.fcmTokenSentKey, fcmTokenSent).apply();
    }
}

/*
 * Nine calls with no arguments for account settings: logout, delete account, edit profile, change
 * password, notifications, language, privacy, terms and help.
 */
package app.callbacks;

public interface SettingsActions {
    void onLogout();

    void onDeleteAccount();

    void onEditProfile();

    void onChangePassword();

    void onToggleNotifications();

    void onSelectLanguage();

    void onPrivacyClick();

    void onTermsClick();

    void onHelpClick();
}

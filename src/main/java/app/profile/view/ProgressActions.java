package app.profile.view;

/**
 * Clicks on a portfolio item screen: the back button, the media and the menu.
 */
public interface ProgressActions {
    void onBackClicked();
    void onMediaClicked();
    void onMenuClicked();
}

/*
 * Callback interface of two no-argument void methods, with no defaults or state.
 */
package app.profile.view;

public interface BackActions {
    void onBackClick();

    void onBackNavigate();
}

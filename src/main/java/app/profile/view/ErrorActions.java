/*
 * Stand-alone callback interface of seven no-argument void methods, extending no other type.
 */
package app.profile.view;

public interface ErrorActions {
    void onLoaded();
    void onEmpty();
    void onRefresh();
    void onDialogDismissed();
    void onUploadButtonClicked();
    void onHidden();
    void onDismissed();
}

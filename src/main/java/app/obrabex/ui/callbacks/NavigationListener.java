/*
 * Standalone set of ten argument-free notifications covering open, close, submit, start, resume,
 * stop, dismissal and tip events.
 */
package app.obrabex.ui.callbacks;

public interface NavigationListener {

    void onOpen();
    void onClose();
    void onSubmit();
    void onStart();
    void onResume();
    void onStop();
    void onDismiss();
    void onCloseClicked();
    void onHideCustomTip();
    void onSendTip();
}

/*
 * Stand-alone interface of thirteen no-argument void callbacks; none has a default, so an
 * implementer must supply every one.
 */
package app.profile.view;

public interface ScreenActions {
    void onOpen();

    void onClose();

    void onShow();

    void onDismiss();

    void onSubmit();

    void onCancel();

    void onReset();

    void onAccept();

    void onDecline();

    void onLoading();

    void onBackPressed();

    void onSelect();

    void onClear();
}

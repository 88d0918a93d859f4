package app.callbacks;

/**
 * Actions of the forgot-password screen.
 */
public interface ViewStateCallbacks {
    void onClose();
    void onShowError();
    void onSubmit();
    void onLongPress();
}

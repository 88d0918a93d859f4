package app.callbacks;

/**
 * Click callbacks of the verification screen: back, resend and verify.
 */
public interface SessionCallbacks {
    void onResendClick();
    void onBackClick();
    void onVerifyClick();
}

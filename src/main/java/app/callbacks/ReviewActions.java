package app.callbacks;

/**
 * Review screen actions, including opening the secret questions.
 */
public interface ReviewActions {
    void showSecretQuestions();

    void onConfirm();

    void onAccept();

    void onReject();

    void onReset();
}

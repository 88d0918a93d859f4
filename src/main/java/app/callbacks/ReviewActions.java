/*
 * Six calls with no arguments: show secret questions, confirm, expand, clear answers, reject and
 * reset.
 */
package app.callbacks;

public interface ReviewActions {
    void showSecretQuestions();

    void onConfirm();

    void onExpand();

    void clearAnswers();

    void onReject();

    void onReset();
}

/*
 * TextCallback extension that receives the question text, an answer string and the SecretQuestion
 * model in one call.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.SecretQuestion;
import app.ui.callbacks.TextCallback;

public interface SecretQuestionView extends TextCallback {
    void saveSecretQuestion(String questionText, String answer, SecretQuestion question);
}

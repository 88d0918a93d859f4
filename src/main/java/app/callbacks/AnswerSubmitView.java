/*
 * TextCallback contract with two calls: one takes answered questions, a country and a message, the
 * other an error message.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.AnsweredQuestionInput;
import app.ui.callbacks.TextCallback;

import java.util.List;

public interface AnswerSubmitView extends TextCallback {
    void submitAnswerSet(List<AnsweredQuestionInput> answeredQuestions, String country, String message);
    void showError(String message);
}

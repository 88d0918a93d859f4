/*
 * TextCallback contract through which a view receives the answered questions together with a
 * message string.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.AnsweredQuestionInput;
import app.ui.callbacks.TextCallback;

import java.util.List;

public interface AnswerReviewView extends TextCallback {
    void showAnswerSummary(List<AnsweredQuestionInput> answeredQuestions, String message);
}

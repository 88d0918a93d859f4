/*
 * TextCallback extension with one call that receives an identification id and the list of answered
 * questions.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.AnsweredQuestionInput;
import app.ui.callbacks.TextCallback;

import java.util.List;

public interface QuestionsSubmitView extends TextCallback {
    void submitAnswers(int identificationId, List<AnsweredQuestionInput> answers);
}

/*
 * TextCallback extension that is told which Question was clicked and at which list position.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.Question;
import app.ui.callbacks.TextCallback;

public interface QuestionItemView extends TextCallback {
    void onQuestionItemClicked(Question question, int position);
}

/*
 * TextCallback extension that receives a default selection string and the chosen SecretQuestion
 * model.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.SecretQuestion;
import app.ui.callbacks.TextCallback;

public interface SecretQuestionSelectionView extends TextCallback{
    void selectSecretQuestion(String defaultSelection, SecretQuestion selected);
}

/*
 * Extends TextCallback with one method that receives a SupportQuestion.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.SupportQuestion;
import app.ui.callbacks.TextCallback;

public interface SupportActions extends TextCallback {
    void showQuestion(SupportQuestion question);
}

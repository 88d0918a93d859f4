/*
 * TextCallback extension that sets the enabled flags of the next and back buttons and shows a
 * message string.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface QuestionScreenView extends TextCallback {
    void setButtonsEnabled(boolean next, boolean back);
    void showMessage(String message);
}

/*
 * TextCallback extension with one call that takes an error string.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface ErrorMessageView extends TextCallback {
    void showErrorMessage(String error);
}

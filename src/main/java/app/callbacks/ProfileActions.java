/*
 * TextCallback extension with calls, all taking no arguments, for long click, save, cancel, delete
 * and sign-in.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface ProfileActions extends TextCallback {
    void onLongClick();
    void onSave();
    void onCancel();
    void onDelete();

    /**
     * Opens the sign-in screen.
     */
    void onSignIn();
}

/*
 * Extends TextCallback with a single argument-free void callback and nothing else.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;

public interface DialogActions extends TextCallback {
    void onDialogShown();

}

/*
 * TextCallback extension with long-click and selection callbacks and an error-message call.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface ItemClickListener extends TextCallback {
    void onLongClick();
    void onSelected();
    void showError(String message);
}

/*
 * TextCallback extension with calls for a cleared search and a submitted search, plus an
 * error-message call.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface SearchView extends TextCallback {
    void onSearchCleared();
    void onSearchSubmitted();
    void showError(String message);
}

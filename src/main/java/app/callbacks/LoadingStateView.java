/*
 * TextCallback extension with four calls, taking no arguments, named for loading, empty and
 * content states.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface LoadingStateView extends TextCallback {
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showContent();
}

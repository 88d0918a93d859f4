/*
 * TextCallback extension with one call that sets a title string.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface TitleView extends TextCallback {
    void setTitle(String title);
}

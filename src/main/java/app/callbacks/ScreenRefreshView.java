/*
 * TextCallback extension that adds one refreshScreen call with no arguments.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface ScreenRefreshView extends TextCallback {
    void refreshScreen();
}

/*
 * TextCallback extension that adds one close call with no arguments.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface CloseableView extends TextCallback {
    void close();
}

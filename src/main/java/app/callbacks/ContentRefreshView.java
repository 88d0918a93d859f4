/*
 * TextCallback extension that adds a single refreshContent call with no arguments.
 */
package app.callbacks;

import app.ui.callbacks.TextCallback;

public interface ContentRefreshView extends TextCallback {
    void refreshContent();
}

/*
 * A Dismissible callback with hooks for the first and second toolbar actions.
 */
package app.ui.callbacks;

import app.common.Dismissible;

public interface ToolbarCallbacks extends Dismissible {

    void onToolbarFirst();

    void onToolbarSecond();
}

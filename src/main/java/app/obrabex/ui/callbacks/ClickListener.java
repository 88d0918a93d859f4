/*
 * Dismissible callback that adds one argument-free notification, onAttached.
 */
package app.obrabex.ui.callbacks;

import app.common.Dismissible;

public interface ClickListener extends Dismissible {
    void onAttached();
}

/*
 * Dismissible callback extended with one argument-free onDismissed notification.
 */
package app.obrabex.ui.callbacks;

import app.common.Dismissible;

public interface CloseListener extends Dismissible {
    void onDismissed();
}

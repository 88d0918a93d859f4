/*
 * Extends TextCallback with a boolean visibility setter and three no-argument void callbacks.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;

public interface ToggleActions extends TextCallback {

    void setVisible(boolean isVisible);

    void onSelectAll();

    void onClearAll();

    void onShowMore();

}

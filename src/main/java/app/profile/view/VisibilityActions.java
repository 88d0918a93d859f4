/*
 * Extends TextCallback with a boolean setter and three argument-free void callbacks.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;

public interface VisibilityActions extends TextCallback {

    void setVisible(boolean isVisible);

    void onRetry();

    void onHide();

    void onShowMore();
}

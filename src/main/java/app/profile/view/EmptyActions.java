/*
 * Extends TextCallback with one no-argument void callback and no other members.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;

public interface EmptyActions extends TextCallback {
    void onEmptyClick();
}

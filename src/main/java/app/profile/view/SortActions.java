/*
 * Extends TextCallback with one void method receiving a wallet Notification.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;
import app.wallet.model.Notification;

public interface SortActions extends TextCallback {

    void applySort(Notification item);
}

/*
 * Extends TextCallback with one void method receiving a wallet TransactionFilter.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;
import app.wallet.model.TransactionFilter;

public interface DetailActions extends TextCallback {
    void showDetail(TransactionFilter event);
}

/*
 * Extends TextCallback with one void method taking a wallet TransactionFilter.
 */
package app.profile.view;

import app.ui.callbacks.TextCallback;
import app.wallet.model.TransactionFilter;

public interface FilterActions extends TextCallback {
    void showFilter(TransactionFilter event);

}

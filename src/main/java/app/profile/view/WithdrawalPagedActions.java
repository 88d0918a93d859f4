/*
 * Extends IndexedItemListener for WithdrawalMethodOutput with a callback taking a method plus its
 * int position, and one no-argument callback.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.ui.callbacks.IndexedItemListener;

public interface WithdrawalPagedActions extends IndexedItemListener<WithdrawalMethodOutput> {

    void onMethodSelected(WithdrawalMethodOutput withdrawalMethodOutput, int position);

    void onMethodsRefresh();

}

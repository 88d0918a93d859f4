/*
 * Exposes withdrawal methods as one Listing of WithdrawalMethodOutput items.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;

public interface WithdrawalMethodListViewModel {
    Listing<WithdrawalMethodOutput> getWithdrawalMethods();
}

/*
 * Exposes two separate listings of DisputeOutput items: the current disputes and the dispute
 * history.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.Listing;

public interface DisputeListViewModel {
    Listing<DisputeOutput> getDisputes();

    Listing<DisputeOutput> getDisputeHistory();
}

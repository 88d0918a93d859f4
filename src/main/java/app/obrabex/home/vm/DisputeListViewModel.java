/*
 * Paged dispute list whose fetchListing() chooses between open disputes and dispute history
 * according to showOpen, which starts true. Changing showOpen affects only the next fetchListing()
 * call.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.Listing;
import app.base.vm.ListViewModel;

public final class DisputeListViewModel extends ListViewModel<DisputeOutput> {

    /**
     * This is the repository-package class with the same simple name as this one, which is why it
     * is fully qualified.
     */
    public final app.obrabex.repository.DisputeListViewModel useCase;
    public boolean showOpen;

    public DisputeListViewModel(Application application, app.obrabex.repository.DisputeListViewModel usecase) {
        super(application);
        this.useCase = usecase;
        this.showOpen = true;
    }

    @Override
    public Listing<DisputeOutput> fetchListing() {
        return this.showOpen ? this.useCase.getDisputes() : this.useCase.getDisputeHistory();
    }
}

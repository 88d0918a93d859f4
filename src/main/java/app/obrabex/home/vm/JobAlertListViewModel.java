/*
 * Paged list of job alerts built on ListViewModel. fetchListing asks the repository for a Listing,
 * and the public methods forward to the inherited paging calls for starting observation, reading
 * the paged list and its state, refreshing and retrying.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.repository.JobAlertRepository;
import app.base.vm.ListViewModel;

import com.app.aydo.R;

public final class JobAlertListViewModel extends ListViewModel<JobAlertOutput> {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final JobAlertRepository usecase;

    public JobAlertListViewModel(Application application, JobAlertRepository jobAlertUsecase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobAlertUsecase, "usecase");
        this.usecase = jobAlertUsecase;

        // The list starts in the loading and empty state with the alerts title, before any page
        // arrives.
        loading.set(true);
        empty.set(true);
        title.set(getString(R.string.alerts));
    }

    @Override
    public Listing<JobAlertOutput> fetchListing() {
        return usecase.getJobAlerts();
    }

    public void load() {
        observeListing();
    }

    public LiveData<PagedList<JobAlertOutput>> pagedList() {
        return getPagedList();
    }

    public LiveData<PageState> loadState() {
        return getPageState();
    }

    /**
     * refresh invalidates the current data source, while retry forwards to the base class's retry
     * of failed loads.
     */
    public void refresh() {
        invalidateDataSource();
    }

    public void retry() {
        retryFailed();
    }
}

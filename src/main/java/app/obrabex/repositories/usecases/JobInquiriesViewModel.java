/*
 * Builds paged LiveData listings of job inquiries filtered by category, sub-category and sort
 * order, for guests and logged-in users alike. Each listing pairs the PagedList with LiveData for
 * the initial load status and the page state of whichever data source the factory currently holds.
 */
package app.obrabex.repositories.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.obrabex.api.OfferApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.JobInquiryRepository;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.repositories.pagination.JobInquiryDataSourceFactory;
import app.obrabex.storage.SessionPrefs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class JobInquiriesViewModel extends BaseUsecase implements JobInquiryRepository {

    public final OfferApi offersAndQuestionsRepository;
    public final SessionPrefs preferencesHelper;
    public final ParseErrors errorParser;
    public final PagedList.Config pagingConfig;
    private static final ExecutorService FETCH_EXECUTOR = Executors.newFixedThreadPool(5);

    @Override
    public Listing<JobInquries> listJobInquiries(int categoryId, int subCategoryId, int sortBy) {
        // Guests are sent userId -1 together with isAuthenticated false.
        int userId = preferencesHelper.isLoggedIn() ? preferencesHelper.loadUser().getId() : -1;
        boolean isAuthenticated = preferencesHelper.isLoggedIn();
        // A new factory is made per call, and all listings share one pool of five fetch
        // threads.
        JobInquiryDataSourceFactory dataSourceFactory = new JobInquiryDataSourceFactory(categoryId, subCategoryId, userId, isAuthenticated, sortBy, errorParser, offersAndQuestionsRepository);

        // Loading starts from the PageInfo key given here, and page loads run on FETCH_EXECUTOR
        // instead of the builder's default executor.
        LiveData<PagedList<JobInquries>> jobListing = new LivePagedListBuilder<>(dataSourceFactory, pagingConfig)
                .setFetchExecutor(FETCH_EXECUTOR)
                .setInitialLoadKey(new PageInfo(null,0,false,0,1,1))
                .build();

        // switchMap follows sourceLiveData, so after the factory makes a new data source the
        // status and page state streams move to it.
        return new Listing<>(jobListing,
                Transformations.switchMap(dataSourceFactory.sourceLiveData, JobStatusFunction.INSTANCE),
                Transformations.switchMap(dataSourceFactory.sourceLiveData, JobPageStateFunction.INSTANCE));
    }

    public JobInquiriesViewModel(OfferApi offersAndQuestionsRepository, SessionPrefs preferencesHelper, ParseErrors parseErrors) {
        super(parseErrors);
        this.offersAndQuestionsRepository = offersAndQuestionsRepository;
        this.preferencesHelper = preferencesHelper;
        this.errorParser = parseErrors;
        // Placeholders are on, so the list can show empty slots for items not yet loaded. The
        // first load asks for 10 items and later pages for 20. A new page is requested when the
        // user is within 1 item of the loaded edge.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setPrefetchDistance(1)
                .setInitialLoadSizeHint(10)
                .setPageSize(20)
                .build();
        pagingConfig = config;
    }
}

/*
 * Builds paged LiveData listings of the reviews for one user. Each listing holds the PagedList
 * plus the initial load status and page state of the data source the factory currently exposes.
 */
package app.obrabex.repositories.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.ReviewRepository;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.ReviewOutput;
import app.obrabex.repositories.pagination.ReviewDataSourceFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ReviewsViewModel extends BaseUsecase implements ReviewRepository {

    public final ProfileApi userRepository;
    public final ParseErrors errorParser;
    public final androidx.paging.PagedList.Config pagingConfig;
    private static final Executor FETCH_EXECUTOR = Executors.newFixedThreadPool(5);

    @Override
    public Listing<ReviewOutput> listReviews(int userId, int pageSize) {
        // The caller's pageSize goes only to the factory; the PagedList itself still uses the page
        // size of 10 set in pagingConfig.
        ReviewDataSourceFactory dataSourceFactory = new ReviewDataSourceFactory(userId, pageSize, errorParser, userRepository);
        // Each call creates a new factory, so every listing loads independently; all listings share
        // one pool of five fetch threads.
        LiveData<PagedList<ReviewOutput>> reviewListing = new LivePagedListBuilder<>(dataSourceFactory, pagingConfig).setFetchExecutor(FETCH_EXECUTOR)
                .setInitialLoadKey(new PageInfo(null,0,false,0,1,1))
                .build();
        // switchMap re-targets both status streams whenever sourceLiveData emits a new data
        // source.
        return new Listing<>(reviewListing, Transformations.switchMap(dataSourceFactory.sourceLiveData, ReviewStatusFunction.INSTANCE),  Transformations.switchMap(dataSourceFactory.sourceLiveData, ReviewPageStateFunction.INSTANCE));
    }

    public ReviewsViewModel(ProfileApi userRepository, ParseErrors parseErrors) {
        super(parseErrors);
        this.userRepository = userRepository;
        errorParser = parseErrors;
        // Without placeholders the list holds loaded items only. The first load asks for 30 items,
        // three pages of 10, and prefetch starts 1 item from the end.
        androidx.paging.PagedList.Config config = new androidx.paging.PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(1)
                .setInitialLoadSizeHint(30)
                .setPageSize(10)
                .build();
        pagingConfig = config;
    }
}

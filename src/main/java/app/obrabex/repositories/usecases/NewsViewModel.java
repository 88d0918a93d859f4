/*
 * Builds a paged LiveData listing of news items with no filter arguments. Each call makes a new
 * NewsDataSourceFactory. It returns the PagedList together with the initial load status and page
 * state of the factory's current data source.
 */
package app.obrabex.repositories.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.obrabex.api.NotificationApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.repository.NewsListingApi;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.NewsOutput;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.repositories.pagination.NewsDataSourceFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NewsViewModel extends BaseUsecase implements NewsListingApi {

    public final NotificationApi commonRepository;
    public final ParseErrors errorParser;
    public final PagedList.Config pagingConfig;

    private static final ExecutorService FETCH_EXECUTOR = Executors.newFixedThreadPool(5);

    @Override
    public  Listing<NewsOutput> getNewsListing() {

        NewsDataSourceFactory dataSourceFactory = new NewsDataSourceFactory(errorParser, commonRepository);

        // All listings share one pool of five threads for fetching pages.
        LiveData<PagedList<NewsOutput>> buildPagedList = new LivePagedListBuilder<>(dataSourceFactory, pagingConfig).setFetchExecutor(FETCH_EXECUTOR)
                .setInitialLoadKey(new PageInfo(null,0,false,0,1,1))
                .build();

        // switchMap over sourceLiveData keeps the two status streams on the newest data source
        // after an invalidation replaces it.
        return new Listing<>(buildPagedList,
                Transformations.switchMap(dataSourceFactory.sourceLiveData, NewsStatusFunction.INSTANCE),
                Transformations.switchMap(dataSourceFactory.sourceLiveData, NewsPageStateFunction.INSTANCE));
    }

    public NewsViewModel(NotificationApi commonRepository, ParseErrors parseErrors) {
        super(parseErrors);
        this.commonRepository = commonRepository;
        errorParser = parseErrors;
        // Placeholders are off, so the list grows only as pages arrive. The first load asks for 30
        // items, three pages of 10, and the next page is fetched when the user is within 1 item of
        // the end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(1)
                .setInitialLoadSizeHint(30)
                .setPageSize(10)
                .build();
        pagingConfig = config;
    }
}

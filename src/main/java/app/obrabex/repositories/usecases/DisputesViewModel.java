/*
 * Builds paged dispute lists from a DisputeApi, one for current disputes and one for history. Each
 * list is returned as a Listing of the PagedList plus initialStatus and pageState LiveData. Each
 * call creates a DisputeDataSourceFactory, and Transformations.switchMap follows the factory's
 * sourceLiveData, so both status streams come from whichever DisputesDataSource the factory last
 * produced. The two methods differ only in the integer given to the factory (0 or 1) and in which
 * mapper singletons they use; both share one paging config and one static fetch pool.
 */
package app.obrabex.repositories.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.repositories.pagination.DisputeDataSourceFactory;
import app.obrabex.repository.DisputeListViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DisputesViewModel extends BaseUsecase implements DisputeListViewModel {
    public final DisputeApi disputeRepository;
    public final PagedList.Config pagingConfig;
    public final ParseErrors parseErrors;
    /**
     * Static, so the five threads are shared by both list types across all instances.
     */
    private static final ExecutorService FETCH_EXECUTOR = Executors.newFixedThreadPool(5);

    @Override
    @NotNull
    public Listing<DisputeOutput> getDisputes() {
        // A fresh factory for each call means two listings never share data sources or status.
        DisputeDataSourceFactory sourceFactory = (new DisputeDataSourceFactory(0, this.parseErrors, this.disputeRepository));
        // One shared five-thread fetch pool; the first load key is the same PageInfo the
        // withdrawal list uses.
        LiveData pagedList = (new LivePagedListBuilder(sourceFactory, this.pagingConfig))
                .setFetchExecutor(FETCH_EXECUTOR)
                .setInitialLoadKey(new PageInfo(null, 0, false, 0, 1, 1))
                .build();
        // The message text only describes the expression in the NullPointerException thrown if
        // build() returned null.
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(fac\u2026ll))\n            .build()");
        // When the factory posts a new data source, switchMap drops the old source's status and
        // follows the new one's.
        LiveData mapped = Transformations.switchMap(sourceFactory.sourceLiveData, OpenDisputeInitialStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.switchMa\u2026 -> input.initialStatus }");
        LiveData initialStatus = mapped;
        mapped = Transformations.switchMap(sourceFactory.sourceLiveData, OpenDisputePageStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.switchMa\u2026nput -> input.pageState }");
        LiveData pageState = mapped;
        return new Listing<>(pagedList, initialStatus, pageState);
    }

    @Override
    @NotNull
    public Listing<DisputeOutput> getDisputeHistory() {
        // Identical to getDisputes except for the factory argument 1 and the Closed mappers.
        DisputeDataSourceFactory sourceFactory = (new DisputeDataSourceFactory(1, this.parseErrors, this.disputeRepository));
        LiveData pagedList = (new LivePagedListBuilder(sourceFactory, this.pagingConfig))
                .setFetchExecutor(FETCH_EXECUTOR)
                .setInitialLoadKey(new PageInfo(null, 0, false, 0, 1, 1))
                .build();
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(fac\u2026ll))\n            .build()");
        LiveData mapped = Transformations.switchMap(sourceFactory.sourceLiveData, ClosedDisputeInitialStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.switchMa\u2026 -> input.initialStatus }");
        LiveData initialStatus = mapped;
        mapped = Transformations.switchMap(sourceFactory.sourceLiveData, ClosedDisputePageStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.switchMa\u2026nput -> input.pageState }");
        LiveData pageState = mapped;
        return new Listing<>(pagedList, initialStatus, pageState);
    }

    public DisputesViewModel(@NotNull DisputeApi disputeRepo, @NotNull ParseErrors parseErrors) {
        super(parseErrors);
        Intrinsics.checkNotNullParameter(disputeRepo, "disputeRepo");
        Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
        this.disputeRepository = disputeRepo;
        this.parseErrors = parseErrors;
        // Without placeholders only loaded items are listed. The first load hints 30 items and
        // later pages 10, and with prefetch distance 1 the next page is requested when the view
        // reaches the last loaded item.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(false)
                .setPrefetchDistance(1)
                .setInitialLoadSizeHint(30)
                .setPageSize(10)
                .build();
        Intrinsics.checkNotNullExpressionValue(config, "PagedList.Config.Builder\u2026 .setPageSize(10).build()");
        this.pagingConfig = config;
    }
}

/*
 * Builds the paged list of withdrawal methods from a WithdrawalMethodApi and returns it as a
 * Listing with initialStatus and pageState LiveData. Each call creates a
 * WithdrawalMethodDataSourceFactory, and switchMap over its sourceLiveData keeps both status
 * streams tied to the factory's newest data source. The paging config, set in the constructor,
 * differs from the one used for the dispute and conversation lists.
 */
package app.obrabex.repositories.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.obrabex.api.ProfileApi;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.obrabex.repositories.pagination.WithdrawalMethodDataSourceFactory;
import app.obrabex.repository.WithdrawalMethodListViewModel;
import app.obrabex.storage.SessionPrefs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WithdrawalMethodsViewModel extends BaseUsecase implements WithdrawalMethodListViewModel {
    public final WithdrawalMethodApi methodRepository;
    public final ProfileApi userRepository;
    public final ParseErrors parseErrors;
    public final PagedList.Config pagingConfig;
    /**
     * Static, so every instance shares the same five threads, and nothing here shuts them down.
     */
    private static final ExecutorService FETCH_EXECUTOR = Executors.newFixedThreadPool(5);

    @Override
    @NotNull
    public Listing<WithdrawalMethodOutput> getWithdrawalMethods() {
        // A new factory is made for each call, so separate listings share no data source.
        WithdrawalMethodDataSourceFactory sourceFactory = new WithdrawalMethodDataSourceFactory(this.parseErrors, this.methodRepository);
        // All calls share one five-thread fetch pool for page loads; the PageInfo is the key
        // the data source receives for its first load.
        LiveData pagedList = (new LivePagedListBuilder(sourceFactory, this.pagingConfig))
                .setFetchExecutor(FETCH_EXECUTOR)
                .setInitialLoadKey(new PageInfo(null, 0, false, 0, 1, 1))
                .build();
        // The text is only the message for the NullPointerException thrown if build() returned
        // null.
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder(sou\u2026ll))\n            .build()");
        // After the factory posts a new data source, switchMap drops the old one's status and
        // follows the new one.
        LiveData mapped = Transformations.switchMap(sourceFactory.sourceLiveData, WithdrawalInitialStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.switchMa\u2026 -> input.initialStatus }");
        LiveData initialStatus = mapped;
        mapped = Transformations.switchMap(sourceFactory.sourceLiveData, WithdrawalPageStateMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.switchMa\u2026nput -> input.pageState }");
        LiveData pageState = mapped;
        return new Listing<>(pagedList, initialStatus, pageState);
    }

    public WithdrawalMethodsViewModel(@NotNull WithdrawalMethodApi methodRepository, @NotNull ProfileApi userRepository, @NotNull SessionPrefs preferencesHelper, @NotNull ParseErrors parseErrors) {
        super(parseErrors);
        Intrinsics.checkNotNullParameter(methodRepository, "methodRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        Intrinsics.checkNotNullParameter(parseErrors, "parseErrors");
        this.methodRepository = methodRepository;
        this.userRepository = userRepository;
        this.parseErrors = parseErrors;
        // Placeholders are on, so unloaded rows can appear as nulls if the data source reports a
        // total count. The first load asks for 10 items, fewer than the 20 of each later page, and
        // prefetch distance 1 requests the next page when the view reaches the last loaded item.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPrefetchDistance(1)
                .setInitialLoadSizeHint(10)
                .setPageSize(20)
                .build();
        Intrinsics.checkNotNullExpressionValue(config, "PagedList.Config.Builder\u2026 .setPageSize(20).build()");
        this.pagingConfig = config;
    }
}

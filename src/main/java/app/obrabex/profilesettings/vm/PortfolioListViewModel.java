/*
 * Lists portfolio items for an optional category and can submit a new item order. fetchListing
 * supplies the base class's Listing and reads categoryId at call time, while sortPortfolio starts
 * a coroutine whose body lives in SortPortfolioContinuationKt and reports back through the three
 * callbacks.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.PortfolioSortInput;
import app.obrabex.repository.PortfolioSortViewModel;
import app.base.vm.ListViewModel;

import com.app.aydo.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PortfolioListViewModel extends ListViewModel<PortfolioOutput> {

    public boolean showAll;
    @Nullable
    public Integer categoryId;
    public final PortfolioSortViewModel portfolioUsecase;

    public PortfolioListViewModel(@NonNull Application application,
                                  @NonNull PortfolioSortViewModel portfolioListUsecase) {
        super(application);
        this.portfolioUsecase = portfolioListUsecase;
        this.title.set(getString2(R.string.portfolio));
        this.loading.set(true);
        // Unlike the news and review lists, this one starts marked empty as well as loading.
        this.empty.set(true);
    }


    @Override
    public Listing<PortfolioOutput> fetchListing() {
        return this.portfolioUsecase.getPortfolios(this.categoryId);
    }

    /**
     * Sends the new portfolio order; on success the list is reloaded before onSuccess runs.
     */
    public void sortPortfolio(Function1<? super Boolean, Unit> setLoading, Function0<Unit> onSuccess,
                              Function1<? super Message, Unit> onError, List<PortfolioSortInput> items) {
        // Returns at once; the work runs in the inherited scope with no extra context and default
        // start, so the callbacks arrive later.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SortPortfolioContinuationKt.SortPortfolioContinuation(
                        this, setLoading, onSuccess, onError, items, continuation));
    }

}

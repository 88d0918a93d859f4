package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.SortPortfolioInput;

public interface PortfolioSortViewModel {
    Listing<PortfolioOutput> getPortfolios(Integer categoryId);

    /**
     * Both onSuccess and onError receive a Message, so the outcome depends on which callback
     * fires.
     */
    Object sortPortfolio(
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onSuccess,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            SortPortfolioInput portfolioInput,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
            );
}

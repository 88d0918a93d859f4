package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioOutput;

public interface PortfolioListViewModel {
    Object loadPortfolio(
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
        kotlin.jvm.functions.Function1<? super PortfolioOutput, kotlin.Unit> onSuccess,
        kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
        int portfolioId,
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
        );

    /**
     * Names the item by the int postData; success reports only through onComplete, with no data.
     */
    Object deletePortfolioItem(
        kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
        kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
        kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
        int postData,
        kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
        );
}

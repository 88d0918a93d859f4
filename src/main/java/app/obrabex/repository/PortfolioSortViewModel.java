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
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.l_2<? super Message, q.m> onSuccess,
            q.r.b.l_2<? super Message, q.m> onError,
            SortPortfolioInput portfolioInput,
            q.p.d<? super q.m> $completion
            );
}

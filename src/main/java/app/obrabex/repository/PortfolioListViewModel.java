package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioOutput;

public interface PortfolioListViewModel {
    Object loadPortfolio(
        q.r.b.l_2<? super Boolean, q.m> onLoading,
        q.r.b.l_2<? super PortfolioOutput, q.m> onSuccess,
        q.r.b.l_2<? super Message, q.m> onError,
        int portfolioId,
        q.p.d<? super q.m> $completion
        );

    /**
     * Names the item by the int postData; success reports only through onComplete, with no data.
     */
    Object deletePortfolioItem(
        q.r.b.l_2<? super Boolean, q.m> onLoading,
        q.r.b.a<q.m> onComplete,
        q.r.b.l_2<? super Message, q.m> onError,
        int postData,
        q.p.d<? super q.m> $completion
        );
}

/*
 * Adapts the PortfolioApi2 interface onto the PortfolioApi delegate, passing every argument
 * straight through and returning the delegate's Deferred response as is. Several methods map to
 * delegate calls with different names, so searching by a name on one side may not find the other.
 * Nothing is awaited, cached or validated here.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.api.PortfolioApi2;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioInput;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.PortfolioPage;
import app.obrabex.datainterfaces.models.SortPortfolioInput;
import app.obrabex.repositories.remote.api.PortfolioApi;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public final class PortfolioRemote implements PortfolioApi2 {

    /**
     * The single delegate, fixed at construction. A null argument is not checked and would only
     * fail on the first call.
     */
    public final PortfolioApi portfolioApi;

    public PortfolioRemote(PortfolioApi api) {
        this.portfolioApi = api;
    }

    @Override
    public Deferred<Response<PortfolioOutput>> getPortfolio(int id) {
        return portfolioApi.getPortfolio(id);
    }

    @Override
    public Deferred<Response<PortfolioPage>> getPortfolios(int page, String filter) {
        // getPortfolios maps to getPortfolioList, with page and filter kept in the same order.
        return portfolioApi.getPortfolioList(page, filter);
    }

    @Override
    public Deferred<Response<PortfolioOutput>> updatePortfolio(int id, PortfolioInput portfolio) {
        return portfolioApi.editPortfolio(id, portfolio);
    }

    @Override
    public Deferred<Response<PortfolioOutput>> createPortfolio(PortfolioInput portfolio) {
        return portfolioApi.createPortfolio(portfolio);
    }

    @Override
    public Deferred<Response<PortfolioPage>> getPortfolioPage(int page, int portfolioType, String filter) {
        return portfolioApi.getPortfolioListOfUser(page, portfolioType, filter);
    }

    @Override
    public Deferred<Response<Message>> deletePortfolio(int id) {
        return portfolioApi.deletePortfolio(id);
    }

    @Override
    public Deferred<Response<Message>> sortPortfolios(SortPortfolioInput sortedIds) {
        return portfolioApi.updatePortfolioSortOrder(sortedIds);
    }
}

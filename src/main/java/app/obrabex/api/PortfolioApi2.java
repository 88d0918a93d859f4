/*
 * Declares portfolio calls: fetch, create, update, delete, reorder, and two paged listings. Items
 * are addressed by int id, and the listings page by cursor.
 */
package app.obrabex.api;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PortfolioInput;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.obrabex.datainterfaces.models.PortfolioPage;
import app.obrabex.datainterfaces.models.SortPortfolioInput;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public interface PortfolioApi2 {

    Deferred<Response<PortfolioOutput>> getPortfolio(int id);

    /**
     * Filters by an int status and takes no size, unlike getPortfolioPage, which lists by userId
     * and size.
     */
    Deferred<Response<PortfolioPage>> getPortfolios(int status, String cursor);

    Deferred<Response<PortfolioPage>> getPortfolioPage(int userId, int size, String cursor);

    Deferred<Response<PortfolioOutput>> updatePortfolio(int id, PortfolioInput input);

    Deferred<Response<PortfolioOutput>> createPortfolio(PortfolioInput input);

    Deferred<Response<Message>> deletePortfolio(int id);

    /**
     * Returns only a Message, not the reordered portfolios.
     */
    Deferred<Response<Message>> sortPortfolios(SortPortfolioInput input);

}

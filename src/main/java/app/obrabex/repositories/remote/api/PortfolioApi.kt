/*
 * Declares Retrofit endpoints for portfolios: a paged list, a paged list for a given userId,
 * create, read, edit, delete, and a bulk reorder. Create and edit both send PortfolioInput and
 * return PortfolioOutput. Delete and reorder return only a Message.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioInput
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.PortfolioPage
import app.obrabex.datainterfaces.models.SortPortfolioInput
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PortfolioApi {
    @GET("portfolios")
    fun getPortfolioList(@Query("page") page: Int, @Query("timestamp") timestamp: String): Deferred<Response<PortfolioPage>>

    @GET("users/{userId}/portfolios")
    fun getPortfolioListOfUser(@Path("userId") userId: Int, @Query("page") page: Int, @Query("timestamp") timestamp: String): Deferred<Response<PortfolioPage>>

    /**
     * This path keeps a trailing slash, so the request URL ends in portfolios/ rather than
     * matching the list path exactly.
     */
    @POST("portfolios/")
    fun createPortfolio(@Body portfolioInput: PortfolioInput): Deferred<Response<PortfolioOutput>>

    @GET("portfolios/{id}")
    fun getPortfolio(@Path("id") id: Int): Deferred<Response<PortfolioOutput>>

    @PUT("portfolios/{id}")
    fun editPortfolio(@Path("id") id: Int, @Body portfolioInput: PortfolioInput): Deferred<Response<PortfolioOutput>>

    @DELETE("portfolios/{id}")
    fun deletePortfolio(@Path("id") id: Int): Deferred<Response<Message>>

    /**
     * Reorders with one PUT carrying SortPortfolioInput and answers with a Message, so the new
     * order is not returned. A caller must read the list again to see the new order.
     */
    @PUT("portfolios/update_order")
    fun updatePortfolioSortOrder(@Body body: SortPortfolioInput): Deferred<Response<Message>>
}

/*
 * Declares dispute endpoints: a paged list, creation, detail, escalation to an admin, deletion,
 * and reading or adding responses under a dispute id. The list always sends the page number and
 * sends status and timestamp only when they are non-null.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.DisputeInput
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.DisputeResponseInput
import app.obrabex.datainterfaces.models.DisputeResponseOutput
import app.obrabex.datainterfaces.models.DisputesPage
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DisputesApi {
    @GET("disputes")
    fun getDisputes(
        @Query("status") status: Int?,
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String?
    ): Deferred<Response<DisputesPage>>

    @POST("disputes")
    fun createDispute(@Body body: DisputeInput): Deferred<Response<DisputeOutput>>


    @GET("disputes/{id}")
    fun getDisputeDetail(@Path("id") id: Int): Deferred<Response<DisputeOutput>>

    /**
     * Escalation is a PUT with no body. The id in the path is all the server receives, and a
     * DisputeOutput comes back.
     */
    @PUT("disputes/{id}/escalate_to_admin")
    fun escalateDisputeToAdmin(@Path("id") id: Int): Deferred<Response<DisputeOutput>>

    @DELETE("disputes/{id}")
    fun deleteDispute(@Path("id") id: Int): Deferred<Response<Message?>>


    /**
     * Responses come back as a plain list, not a page, so there is no page or timestamp parameter.
     */
    @GET("disputes/{id}/responses")
    fun getDisputeResponses(@Path("id") id: Int): Deferred<Response<List<DisputeResponseOutput>>>

    /**
     * A new response needs both the dispute id in the path and the DisputeResponseInput body.
     */
    @POST("disputes/{id}/responses")
    fun addResponseToDispute(
        @Path("id") id: Int,
        @Body body: DisputeResponseInput
    ): Deferred<Response<DisputeResponseOutput>>
}

/*
 * Declares job endpoints: searching and listing jobs, reading one, and creating, editing,
 * completing, cancelling and deleting it. It also covers releasing payment, reviewing a user,
 * offering an assignment, accepting or declining it, and favourites. Listing calls take a page and
 * a non-null timestamp. State changes and offers return a JobOutput, nullable for releasePayment,
 * while review, delete and the favourite calls return an optional Message.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.JobAssignmentInput
import app.obrabex.datainterfaces.models.JobInput
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.JobPage
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReviewInput
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface JobApi {
    /**
     * Only page, timestamp and limit are always sent. Each nullable filter is left out of the URL
     * when null, so passing null for lat, lng and distance sends no location filter at all.
     */
    @GET("jobs")
    fun getAllJobList(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String,
        @Query("limit") limit: Int,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("distance") distance: Double?,
        @Query("sort_by") sortBy: Int?,
        @Query("query") query: String?,
        @Query("job_done") jobDone: Int?,
        @Query("satisfied_clients") satisfiedClients: Int?,
        @Query("price_lower") priceLower: Double?,
        @Query("price_higher") priceHigher: Double?,
        @Query("job_type") jobType: Int?
    ): Deferred<Response<JobPage>>

    @GET("jobs/favourites")
    fun getFavoriteJobList(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String): Deferred<Response<JobPage>>

    /**
     * job_state is sent only when it is non-null.
     */
    @GET("jobs/my_jobs")
    fun getMyJobList(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String,
        @Query("job_state") jobState: Int?): Deferred<Response<JobPage>>

    @GET("jobs/{id}")
    fun getJob(
        @Path("id") id: Int): Deferred<Response<JobOutput>>

    @POST("jobs")
    fun createJob(
        @Body jobInput: JobInput): Deferred<Response<JobOutput>>

    @PUT("jobs/{id}")
    fun editJob(
        @Path("id") id: Int,
        @Body jobInput: JobInput): Deferred<Response<JobOutput>>

    @PUT("jobs/{id}/mark_complete")
    fun markJobComplete(
        @Path("id") id: Int): Deferred<Response<JobOutput>>

    @PUT("jobs/{id}/cancel")
    fun cancelJob(@Path("id") id: Int): Deferred<Response<JobOutput>>

    @PUT("jobs/{id}/release_payment")
    fun releasePayment(@Path("id") id: Int): Deferred<Response<JobOutput?>>

    /**
     * Reviews are posted under the user's id, not a job id.
     */
    @POST("users/{userId}/reviews")
    fun reviewUser(
        @Path("userId") userId: Int,
        @Body reviewInput: ReviewInput): Deferred<Response<Message?>>

    @DELETE("jobs/{id}")
    fun deleteJob(
        @Path("id") id: Int): Deferred<Response<Message?>>


    /****************  JOB Offer APIS ***********************/

    @POST("job_assignments")
    fun offerJob(
        @Body input: JobAssignmentInput): Deferred<Response<JobOutput>>

    /**
     * Accept and decline take the assignment id in the path, yet both return the job as JobOutput.
     */
    @PUT("job_assignments/{id}/accept")
    fun acceptJobOffer(
        @Path("id") id: Int): Deferred<Response<JobOutput>>

    @PUT("job_assignments/{id}/decline")
    fun declineJobOffer(
        @Path("id") id: Int): Deferred<Response<JobOutput>>

    @PUT("jobs/{id}/mark_favourite")
    fun markAsFavorite(
        @Path("id") id: Int): Deferred<Response<Message?>>

    /**
     * Marking a favourite uses PUT, while removing one uses DELETE on a separate path. Both reply
     * with an optional Message.
     */
    @DELETE("jobs/{id}/remove_favourite")
    fun removeFromFavorite(
        @Path("id") id: Int): Deferred<Response<Message?>>
}

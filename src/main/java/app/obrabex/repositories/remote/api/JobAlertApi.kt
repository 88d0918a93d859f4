/*
 * Lists, creates, edits and deletes job alerts. The list is paged and needs a non-null timestamp.
 * Create and edit send the same JobAlertInput, with edit adding the alert id in the path.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.JobAlertInput
import app.obrabex.datainterfaces.models.JobAlertOutput
import app.obrabex.datainterfaces.models.JobAlertPage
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

interface JobAlertApi {
    @GET("job_alerts")
    fun getJobAlertList(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String): Deferred<Response<JobAlertPage>>

    @POST("job_alerts")
    fun createJobAlert(
        @Body body: JobAlertInput): Deferred<Response<JobAlertOutput>>

    @PUT("job_alerts/{alertId}")
    fun editJobAlert(
        @Path("alertId") alertId: Int,
        @Body body: JobAlertInput): Deferred<Response<JobAlertOutput>>

    /**
     * Deletion takes only the alert id, and its reply may carry no Message body.
     */
    @DELETE("job_alerts/{alertId}")
    fun deleteJobAlert(
        @Path("alertId") alertId: Int): Deferred<Response<Message?>>
}

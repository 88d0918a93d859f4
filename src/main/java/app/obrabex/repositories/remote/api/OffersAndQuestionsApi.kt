/*
 * Declares Retrofit endpoints for offers and questions on a job, plus replies to each. Both kinds
 * share OfferAndQuestionInput and OfferAndQuestionOutput and differ only in path. Every path is
 * nested under jobs/{jobId}, so each call needs the owning job id. Edit, delete and reply calls
 * also need the offer or question id.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.OfferAndQuestionInput
import app.obrabex.datainterfaces.models.OfferAndQuestionOutput
import app.obrabex.datainterfaces.models.OfferPage
import app.obrabex.datainterfaces.models.QuestionsPage
import app.obrabex.datainterfaces.models.ReplyInput
import app.obrabex.datainterfaces.models.ReplyOutput
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersAndQuestionsApi {
    @GET("jobs/{jobId}/offers")
    fun getOfferList(@Path("jobId") jobId: Int, @Query("page") page: Int, @Query("timestamp") timestamp: String): Deferred<Response<OfferPage>>

    @POST("jobs/{jobId}/offers")
    fun createOffer(@Path("jobId") jobId: Int, @Body body: OfferAndQuestionInput): Deferred<Response<OfferAndQuestionOutput>>

    @PUT("jobs/{jobId}/offers/{offerId}")
    fun editOffer(@Path("jobId") jobId: Int, @Path("offerId") offerId: Int, @Body body: OfferAndQuestionInput): Deferred<Response<OfferAndQuestionOutput>>

    @DELETE("jobs/{jobId}/offers/{offerId}")
    fun deleteOffer(@Path("jobId") jobId: Int, @Path("offerId") offerId: Int): Deferred<Response<Message>>


    @GET("jobs/{jobId}/questions")
    fun getQuestionList(@Path("jobId") jobId: Int, @Query("page") page: Int, @Query("timestamp") timestamp: String): Deferred<Response<QuestionsPage>>

    @POST("jobs/{jobId}/questions")
    fun createQuestion(@Path("jobId") jobId: Int, @Body body: OfferAndQuestionInput): Deferred<Response<OfferAndQuestionOutput>>

    @PUT("jobs/{jobId}/questions/{questionId}")
    fun editQuestion(@Path("jobId") jobId: Int, @Path("questionId") questionId: Int, @Body body: OfferAndQuestionInput): Deferred<Response<OfferAndQuestionOutput>>

    @DELETE("jobs/{jobId}/questions/{questionId}")
    fun deleteQuestion(@Path("jobId") jobId: Int, @Path("questionId") questionId: Int): Deferred<Response<Message>>

    /**
     * Replies go to a separate replies sub-path of the offer and take ReplyInput. They return
     * ReplyOutput, not the offer itself.
     */
    @POST("jobs/{jobId}/offers/{offerId}/replies")
    fun addReplyToOffer(@Path("jobId") jobId: Int, @Path("offerId") offerId: Int, @Body body: ReplyInput): Deferred<Response<ReplyOutput>>


    /**
     * Same reply shape as for offers; only the questions/{questionId} path segment differs.
     */
    @POST("jobs/{jobId}/questions/{questionId}/replies")
    fun addReplyToQuestion(@Path("jobId") jobId: Int, @Path("questionId") questionId: Int, @Body body: ReplyInput): Deferred<Response<ReplyOutput>>


}

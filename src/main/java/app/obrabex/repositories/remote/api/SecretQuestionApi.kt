/*
 * Declares Retrofit endpoints for secret security questions. It reads, posts and updates the
 * SecretQuestion set under secret_securities and lists the available Question entries. It also
 * posts a VerifyFromInput to a verifications path.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Question
import app.obrabex.datainterfaces.models.SecretQuestion
import app.obrabex.datainterfaces.models.SecretQuestionInput
import app.obrabex.datainterfaces.models.VerifyFromInput
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface SecretQuestionApi {
    @GET("secret_securities")
    fun getSecretQuestions(): Deferred<Response<SecretQuestion>>

    @POST("secret_securities")
    fun postQuestions(@Body body: SecretQuestionInput): Deferred<Response<SecretQuestion>>

    @GET("secret_questions")
    fun getQuestionsList(): Deferred<Response<List<Question>>>

    @POST("verifications/secrets_update")
    fun changeQuestions(@Body body: VerifyFromInput): Deferred<Response<Message>>

    @PUT("secret_securities/update")
    fun editQuestions(@Body body: SecretQuestionInput): Deferred<Response<SecretQuestion>>
}

/*
 * Declares the Retrofit endpoints for session checks, sign-up, sign-in and sign-out, email and
 * phone verification, password recovery and change, the nationality, country and language lists,
 * and support content. Each call returns a Deferred wrapping the raw Response. Callers await it in
 * a coroutine and read the status code and body themselves, because HTTP error codes arrive as a
 * Response and are not thrown.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.AuthOutput
import app.obrabex.datainterfaces.models.ChangePasswordWithoutCode
import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Language
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Nationality
import app.obrabex.datainterfaces.models.PasswordRequestCreateInput
import app.obrabex.datainterfaces.models.ResetPasswordInput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.SigninInput
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.datainterfaces.models.SupportContents
import app.obrabex.datainterfaces.models.VerifyPhoneInput
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthApi {

    @GET("auth/validate_token")
    fun validateSession(): Deferred<Response<SelfUserOutput>>

    /**
     * Sign-in and sign-up both return AuthOutput, so one handler can process either result.
     */
    @POST("auth/sign_in")
    fun signIn(@Body body: SigninInput): Deferred<Response<AuthOutput>>

    @POST("auth/sign_up")
    fun signUp(@Body body: SignupInput): Deferred<Response<AuthOutput>>

    /**
     * The body is typed as nullable Message here and in the verification and password calls, so a
     * success without a body must be handled.
     */
    @DELETE("auth/sign_out")
    fun logout(): Deferred<Response<Message?>>

    /**
     * A GET carries no body, so the code goes in the query.
     */
    @GET("auth/confirm_email")
    fun verifyEmail(@Query("code") code: String): Deferred<Response<Message?>>

    /**
     * Phone verification and both password updates use PUT with a JSON body.
     */
    @PUT("auth/verify_phone")
    fun verifyPhone(@Body body: VerifyPhoneInput): Deferred<Response<Message?>>

    @POST("auth/forgot_password")
    fun forgotPassword(@Body body: PasswordRequestCreateInput): Deferred<Response<Message?>>

    @PUT("auth/reset_password")
    fun resetPassword(@Body body: ResetPasswordInput): Deferred<Response<Message?>>

    @PUT("auth/change_password")
    fun changePassword(@Body body: ChangePasswordWithoutCode): Deferred<Response<Message?>>


    @GET("nationalities")
    fun getNationalities(): Deferred<Response<List<Nationality>>>

    @GET("countries")
    fun getCountries(): Deferred<Response<List<Country>>>

    /**
     * query is non-null, so callers must always pass a string.
     */
    @GET("languages")
    fun getLanguages(@Query("query") query: String): Deferred<Response<List<Language>>>

    @GET("support_contents")
    fun getSupportContent(): Deferred<Response<SupportContents>>
}

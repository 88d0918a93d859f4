package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PayPalToken
import app.obrabex.datainterfaces.models.WithdrawalMethodInput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalPage
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Declares Retrofit endpoints for withdrawal methods: a paged list with an explicit limit, create,
 * read, edit and delete by id, and the PayPal client token. It has the same shape as
 * PaymentMethodApi, with WithdrawalMethodInput and WithdrawalMethodOutput in place of the payment
 * types.
 */
interface WithdrawalApi {
    @GET("withdrawal_methods")
    fun getWithdrawalMethodList(@Query("page") page: Int, @Query("timestamp") timestamp: String, @Query("limit") limit :Int): Deferred<Response<WithdrawalPage>>

    @POST("withdrawal_methods")
    fun createWithdrawalMethod(@Body body: WithdrawalMethodInput): Deferred<Response<WithdrawalMethodOutput>>

    @GET("withdrawal_methods/{id}")
    fun getWithdrawalMethod(@Path("id") id: Int): Deferred<Response<WithdrawalMethodOutput>>

    @PUT("withdrawal_methods/{id}")
    fun editWithdrawalMethod(@Path("id") id: Int, @Body body: WithdrawalMethodInput): Deferred<Response<WithdrawalMethodOutput>>

    @DELETE("withdrawal_methods/{id}")
    fun deleteWithdrawalMethod(@Path("id") id: Int): Deferred<Response<Message>>


    /**
     * Uses the same paypal_client_token path and PayPalToken type as PaymentMethodApi.
     */
    @GET("paypal_client_token")
    fun getPayPalClientToken(): Deferred<Response<PayPalToken>>
}

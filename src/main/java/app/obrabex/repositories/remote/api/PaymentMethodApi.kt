/*
 * Declares Retrofit endpoints for payment methods: a paged list, create, read, edit and delete by
 * id, plus fetching a PayPal client token. Create and edit share PaymentMethodInput, and both
 * return PaymentMethodOutput, as the read by id does.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PayPalToken
import app.obrabex.datainterfaces.models.PaymentMethodInput
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.PaymentPage
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodApi {
    @GET("payment_methods")
    fun getPaymentMethodList(@Query("page") page: Int, @Query("timestamp") timestamp: String): Deferred<Response<PaymentPage>>

    @POST("payment_methods")
    fun createPaymentMethod(@Body body: PaymentMethodInput): Deferred<Response<PaymentMethodOutput>>

    @GET("payment_methods/{id}")
    fun getPaymentMethod(@Path("id") id: Int): Deferred<Response<PaymentMethodOutput>>

    @PUT("payment_methods/{id}")
    fun editPaymentMethod(@Path("id") id: Int, @Body body: PaymentMethodInput): Deferred<Response<PaymentMethodOutput>>

    @DELETE("payment_methods/{id}")
    fun deletePaymentMethod(@Path("id") id: Int): Deferred<Response<Message>>

    /**
     * Calls the same paypal_client_token path as WithdrawalApi.getPayPalClientToken and returns
     * the same PayPalToken type.
     */
    @GET("paypal_client_token")
    fun getPayPalClientToken(): Deferred<Response<PayPalToken>>
}

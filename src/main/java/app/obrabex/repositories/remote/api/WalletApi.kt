/*
 * Declares Retrofit endpoints for wallet info, a paged transaction history between two dates, and
 * creating and listing withdrawal requests.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.TransactionPage
import app.obrabex.datainterfaces.models.WalletInfo
import app.obrabex.datainterfaces.models.WithdrawalRequestInput
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput
import app.obrabex.datainterfaces.models.WithdrawalRequestPage
import kotlinx.coroutines.Deferred
import org.joda.time.LocalDate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {
    @GET("wallet")
    fun getWalletInfo(): Deferred<Response<WalletInfo>>

    /**
     * Retrofit turns the Joda LocalDate query values into strings through a registered converter.
     * Failing that, it uses toString(), which gives the ISO year-month-day form.
     */
    @GET("transaction_history")
    fun getTransactonHistory(
            @Query("date_from") dateFrom: LocalDate,
            @Query("date_to") dateTo: LocalDate,
            @Query("page") page: Int, @Query("timestamp") timestamp: String): Deferred<Response<TransactionPage>>

    /**
     * Posts a WithdrawalRequestInput to withdrawal_requests and returns WithdrawalRequestOutput.
     * Withdrawal methods themselves are handled by WithdrawalApi.
     */
    @POST("withdrawal_requests")
    fun createWithdrawalMethod(@Body body: WithdrawalRequestInput): Deferred<Response<WithdrawalRequestOutput>>

    @GET("withdrawal_requests")
    fun getWithdrawalRequestsList(@Query("page") page: Int, @Query("timestamp") timestamp: String): Deferred<Response<WithdrawalRequestPage>>
}

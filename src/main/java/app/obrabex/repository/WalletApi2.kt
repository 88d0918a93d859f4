/*
 * Declares wallet data access. Transaction and withdrawal-request histories come back
 * synchronously as Listing objects. Wallet info is fetched by a suspend call that reports loading,
 * result or error through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.TransactionOutput
import app.obrabex.datainterfaces.models.WalletInfo
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput

import org.joda.time.LocalDate

interface WalletApi2 {
	/**
	 * Joda LocalDate values carry no time zone; the two dates bound the transactions listed.
	 */
	fun getTransactions(startDate: LocalDate?, endDate: LocalDate?): Listing<TransactionOutput>
	/**
	 * Withdrawals take no filter.
	 */
	fun getWithdrawalRequests(): Listing<WithdrawalRequestOutput>
	suspend fun getWalletInfo(onLoading: (Boolean) -> Unit, onSuccess: (WalletInfo) -> Unit, onError: (Message) -> Unit)
}

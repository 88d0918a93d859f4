/*
 * Declares loading and deleting payment and withdrawal methods, each a suspend call that takes an
 * int id and reports through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput

/**
 * The load calls return their object through onSuccess. deleteWithdrawalMethod and
 * deletePaymentMethod signal only onComplete and carry no updated data back.
 */
interface PaymentMethodViewModel {
    /**
     * The int is named data here but methodId in the delete calls.
     */
    suspend fun getPaymentMethod(onLoading: (Boolean) -> Unit, onSuccess: (PaymentMethodOutput) -> Unit, onError: (Message) -> Unit, data: Int)

    /**
     * Loads a withdrawal method, not a payment method, from the int passed as data.
     */
    suspend fun getWithdrawalMethod(onLoading: (Boolean) -> Unit, onSuccess: (WithdrawalMethodOutput) -> Unit, onError: (Message) -> Unit, data: Int)

    /**
     * deleteWithdrawalMethod and deletePaymentMethod share one signature, so a call to the wrong
     * one still compiles.
     */
    suspend fun deleteWithdrawalMethod(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, methodId: Int)

    suspend fun deletePaymentMethod(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, methodId: Int)
}

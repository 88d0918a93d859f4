/*
 * Declares the contract for saving a withdrawal method. Both calls suspend and use callbacks named
 * setLoading, onSuccess and onFailed, not the onLoading and onError names the other interfaces in
 * this package use.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WithdrawalMethodInput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput

/**
 * Both methods report the resulting WithdrawalMethodOutput through onSuccess.
 */
interface WithdrawalMethodViewModel {
    /**
     * Takes an id besides the input, unlike createWithdrawalMethod, which takes only the input.
     */
    suspend fun updateWithdrawalMethod(setLoading: (Boolean) -> Unit, onSuccess: (WithdrawalMethodOutput) -> Unit, onFailed: (Message) -> Unit, id: Int, input: WithdrawalMethodInput)

    suspend fun createWithdrawalMethod(setLoading: (Boolean) -> Unit, onSuccess: (WithdrawalMethodOutput) -> Unit, onFailed: (Message) -> Unit, input: WithdrawalMethodInput)
}

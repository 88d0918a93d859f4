/*
 * Declares the withdrawal screen's data source. It extends WithdrawalMethodListViewModel for the
 * method list and adds wallet info and the withdrawal request itself. Wallet info and the request
 * suspend and report through callbacks, while the method list is returned synchronously as a
 * Listing.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WalletInfo
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalRequestInput
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput

interface WithdrawalRepository : WithdrawalMethodListViewModel {
    suspend fun getWalletInfo(onLoading: (Boolean) -> Unit, onSuccess: (WalletInfo) -> Unit, onError: (Message) -> Unit)

    /**
     * Redeclared from WithdrawalMethodListViewModel, so one implementation satisfies both
     * interfaces.
     */
    override fun getWithdrawalMethods(): Listing<WithdrawalMethodOutput> // app.obrabex.repository.WithdrawalMethodListViewModel

    /**
     * Suspend call; a successful request yields a WithdrawalRequestOutput, a failure a Message.
     */
    suspend fun requestWithdrawFunds(onLoading: (Boolean) -> Unit, onSuccess: (WithdrawalRequestOutput) -> Unit, onError: (Message) -> Unit, withdrawalRequestInput: WithdrawalRequestInput)
}

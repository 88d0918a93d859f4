/*
 * Wraps two wallet calls, a withdrawal request and a wallet-info fetch, in the same callback
 * pattern: onLoading(true), the remote call on Dispatchers.IO, then onSuccess with the body or
 * onError via the BaseUsecase helpers. Listing withdrawal methods is not done here but forwarded
 * to an injected WithdrawalMethodListViewModel.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.WalletApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WalletInfo
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalRequestInput
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput
import app.obrabex.repository.WithdrawalMethodListViewModel
import app.obrabex.repository.WithdrawalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestWithdrawalUsecaseImp (private val walletRepository: WalletApi2, private val withdrawalMethodsUsecase:WithdrawalMethodListViewModel, parseErrors: ParseErrors) :BaseUsecase(parseErrors), WithdrawalRepository {
    override suspend fun requestWithdrawFunds(
        onLoading: ((isLoading: Boolean) -> Unit),
        onSuccess: ((WithdrawalRequestOutput) -> Unit),
        onError: ((message: Message) -> Unit),

        input:WithdrawalRequestInput
    ) {
        onLoading(true)
        try {
            // The input is passed unchanged to walletRepository.createWithdrawalMethod, and its
            // awaited response decides the branch below.
            val result = withContext(Dispatchers.IO) { walletRepository.createWithdrawalMethod(input).await() }
                if (result.isSuccessful) {
                    // A successful response with a null body calls neither onLoading(false) nor
                    // onSuccess.
                    result.body()?.let {
                        onLoading(false)
                        onSuccess(it)
                    }
                } else {
                    (onLoading(false))
                    handleResponseError(result, onError)
                }

        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun getWalletInfo(
        onLoading: ((isLoading: Boolean) -> Unit),
        onSuccess: ((WalletInfo) -> Unit),
        onError: ((message: Message) -> Unit),
    ) {
        onLoading(true)
        try {
            // Takes no input, and the same success, error and exception handling as in
            // requestWithdrawFunds applies.
            val result = withContext(Dispatchers.IO) { walletRepository.getWalletInfo().await() }
            if (result.isSuccessful) {
                result.body()?.let {
                    onLoading(false)
                    onSuccess(it)
                }
            } else {
                (onLoading(false))
                handleResponseError(result, onError)
            }

        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }



    /**
     * Not a suspend function: it returns whatever Listing the injected use case builds, with no
     * loading or error callbacks here.
     */
    override fun getWithdrawalMethods(): Listing<WithdrawalMethodOutput> = withdrawalMethodsUsecase.getWithdrawalMethods()
}

/*
 * Creates and updates withdrawal methods through WithdrawalMethodApi, and both methods follow the
 * same steps. Each signals loading, runs the call on the IO dispatcher and awaits it, then
 * delivers the WithdrawalMethodOutput or an error Message. The class keeps no state of its own, so
 * calls are independent. Error conversion is left to handleResponseError and handleException from
 * BaseUsecase.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.WithdrawalMethodApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WithdrawalMethodInput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.repository.WithdrawalMethodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawalSetGetUsecaseImp(
    private val methodRepository: WithdrawalMethodApi,
    parseErrors: ParseErrors
) : WithdrawalMethodViewModel,BaseUsecase(parseErrors) {

    override suspend fun updateWithdrawalMethod(
        onLoading: (Boolean) -> Unit,
        onSuccess: (WithdrawalMethodOutput) -> Unit,
        onError: (Message) -> Unit,
        methodId: Int,
        withdrawalMethodInput: WithdrawalMethodInput,
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                methodRepository.updateWithdrawalMethod(methodId,withdrawalMethodInput).await()
            }
            // Loading is switched off before the result is examined, so it ends on success, on an
            // HTTP error and on a null body alike. The catch block does the same for thrown
            // exceptions.
            onLoading(false)
            if (response.isSuccessful()) {
                // A successful response with no body reports nothing beyond onLoading(false).
                response.body()?.let { category ->
                    onSuccess(category)
                }
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

   override suspend fun createWithdrawalMethod(
       onLoading: (Boolean) -> Unit,
       onSuccess: (WithdrawalMethodOutput) -> Unit,
       onError: (Message) -> Unit,
       withdrawalMethodInput: WithdrawalMethodInput
    ) {
    onLoading(true)
    try {
        // This is the same flow as updateWithdrawalMethod, with no method id, since the input
        // alone describes the new method.
        val response = withContext(Dispatchers.IO) {
            methodRepository.createWithdrawalMethod(withdrawalMethodInput).await()
        }
        onLoading(false)
        if (response.isSuccessful()) {
            response.body()?.let { category ->
                onSuccess(category)
            }
        } else {
            handleResponseError(response, onError)
        }
    } catch (e: Exception) {
        onLoading(false)
        handleException(e, onError)
    }
 }

}

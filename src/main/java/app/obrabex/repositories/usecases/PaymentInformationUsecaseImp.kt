/*
 * Fetches and deletes withdrawal and payment methods by id over two APIs, reporting results
 * through callbacks instead of return values. Each of the four methods follows the same sequence:
 * signal loading, run the API call on the IO dispatcher and await it, clear loading, then send a
 * successful response to onSuccess and anything else to onError through the BaseUsecase helpers.
 * On both the response path and the exception path, onLoading(false) is called before onSuccess or
 * onError.
 */
package app.obrabex.repositories.usecases

import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.api.PaymentMethodApi2
import app.obrabex.api.WithdrawalMethodApi
import app.obrabex.repository.PaymentMethodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * parseErrors is only passed up to BaseUsecase; the two API fields are the sole sources of data
 * here.
 */
class PaymentInformationUsecaseImp  constructor(private val methodRepository: WithdrawalMethodApi,
                                                private val paymentMethodRepository: PaymentMethodApi2,
                                                parseErrors: ParseErrors
) : BaseUsecase(parseErrors), PaymentMethodViewModel {

    override suspend fun getWithdrawalMethod(onLoading: (Boolean) -> Unit, onSuccess: (WithdrawalMethodOutput) -> Unit, onError: (Message) -> Unit, id: Int) {
        onLoading(true)
        try {
            // withContext runs the call and its await on the IO dispatcher, then resumes on the
            // caller's context, so the callbacks below run there rather than on IO.
            val response = withContext(Dispatchers.IO) {
                methodRepository.getWithdrawalMethod(id).await()
            }
            onLoading(false)
            if (response.isSuccessful()) {
                // A successful response with a null body calls neither onSuccess nor onError, so
                // the caller sees only the loading flag turn off.
                response.body()?.let {
                    onSuccess(it)
                }
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // Repeated here because an exception thrown by the request or the await skips the
            // onLoading(false) call inside the try.
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun getPaymentMethod(onLoading: (Boolean) -> Unit, onSuccess: (PaymentMethodOutput) -> Unit, onError: (Message) -> Unit, id: Int) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                paymentMethodRepository.getPaymentMethod(id).await()
            }
            onLoading(false)
            if (response.isSuccessful()) {
                response.body()?.let {
                    onSuccess(it)
                }
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    /**
     * Delete calls ignore the response body, so any successful status invokes the no-argument
     * onSuccess.
     */
    override suspend fun deleteWithdrawalMethod(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                methodRepository.deleteWithdrawalMethod(id).await()
            }
            onLoading(false)
            if (response.isSuccessful()) {
                onSuccess()
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun deletePaymentMethod(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                paymentMethodRepository.deletePaymentMethod(id).await()
            }
            onLoading(false)
            if (response.isSuccessful()) {
                onSuccess()
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}

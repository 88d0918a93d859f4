/*
 * Fetches dispute data from DisputeApi by numeric id and reports it through callbacks instead of
 * return values. Each of the three methods follows the same order: signal loading true, await the
 * API call on Dispatchers.IO, then signal loading false before handing a non-null body to
 * onSuccess or a failure to onError. HTTP error responses go to handleResponseError and thrown
 * exceptions go to handleException, both inherited from BaseUsecase, which is built with
 * parseErrors.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.DisputeApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.DisputeResponseOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.DisputeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DisputeDetailUsecaseImp(
    val disputeRepo: DisputeApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), DisputeViewModel {

    override suspend fun getDisputeResponses(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<DisputeResponseOutput>) -> Unit,
        onError: (Message) -> Unit,
        id: Int
    ) {
        onLoading.invoke(true)

        try {
            // Only the request and its await run on the IO dispatcher; the callbacks below run in
            // the caller's context after withContext returns.
            val response = withContext(Dispatchers.IO) {
                disputeRepo.getDisputeResponses(id).await()
            }

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // Loading is cleared before onSuccess, so a caller observing both sees the
                    // indicator off by the time the data arrives.
                    onLoading.invoke(false)
                    onSuccess.invoke(body)
                }
            } else {
                onLoading.invoke(false)
                // An unsuccessful response is turned into a Message by BaseUsecase and delivered
                // through onError.
                handleResponseError(response, onError)
            }

        } catch (e: Exception) {
            // Any exception thrown by the call or by await ends loading and is passed to
            // handleException.
            onLoading.invoke(false)
            handleException(e, onError)
        }
    }

    override suspend fun escalateToAdmin(
        onLoading: (Boolean) -> Unit,
        onSuccess: (DisputeOutput) -> Unit,
        onError: (Message) -> Unit,
        id: Int
    ) {
        onLoading.invoke(true)

        try {
            val response = withContext(Dispatchers.IO) {
                // Escalation yields a single DisputeOutput rather than a list, using the same
                // sequence of callbacks.
                disputeRepo.escalateDisputeToAdmin(id).await()
            }

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    onLoading.invoke(false)
                    onSuccess.invoke(body)
                }
            } else {
                onLoading.invoke(false)
                handleResponseError(response, onError)
            }

        } catch (e: Exception) {
            onLoading.invoke(false)
            handleException(e, onError)
        }
    }

    override suspend fun getDispute(
        onLoading: (Boolean) -> Unit,
        onSuccess: (DisputeOutput) -> Unit,
        onError: (Message) -> Unit,
        id: Int
    ) {
        onLoading.invoke(true)

        try {
            val response = withContext(Dispatchers.IO) {
                // Loads the detail of dispute id with the same loading, success and error sequence
                // as the other two methods.
                disputeRepo.getDisputeDetail(id).await()
            }

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    onLoading.invoke(false)
                    onSuccess.invoke(body)
                }
            } else {
                onLoading.invoke(false)
                handleResponseError(response, onError)
            }

        } catch (e: Exception) {
            onLoading.invoke(false)
            handleException(e, onError)
        }
    }


}

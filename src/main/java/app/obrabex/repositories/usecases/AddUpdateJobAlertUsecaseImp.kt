/*
 * Sends job-alert create and update requests to JobAlertApi2 and reports the outcome through
 * caller-supplied callbacks rather than return values. Both methods follow one sequence: signal
 * loading, run and await the request on the IO dispatcher, then clear loading before calling
 * onComplete or the error helpers inherited from BaseUsecase.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.JobAlertApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.JobAlertInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.JobAlertViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddUpdateJobAlertUsecaseImp(
    private val jobRepository: JobAlertApi2,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), JobAlertViewModel {

    override suspend fun updateJobAlert(
        onLoading: (Boolean) -> Unit,
        onComplete: () -> Unit,
        onError: (Message) -> Unit,
        id: Int,
        input: JobAlertInput
    ) {
        onLoading(true)

        try {
            // The request leaves the caller's dispatcher, and the code resumes in the caller's
            // context afterwards, so the callbacks run there.
            val response = withContext(Dispatchers.IO) {
                jobRepository.updateJobAlert(
                    id,input
                ).await()
            }

            // Loading is cleared before onComplete, so anything reacting to completion already
            // sees loading off.
            if (response.isSuccessful) {
                onLoading(false)
                onComplete()
                return
            }

            onLoading(false)
            handleResponseError(response, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun addJobAlert(
        onLoading: (Boolean) -> Unit,
        onComplete: () -> Unit,
        onError: (Message) -> Unit,
        input: JobAlertInput
    ) {
        onLoading(true)

        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.createJobAlert(input).await()
            }

            if (response.isSuccessful) {
                onLoading(false)
                onComplete()
                return
            }

            onLoading(false)
            handleResponseError(response, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}

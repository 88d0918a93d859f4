/*
 * Submits a review through the API on the IO dispatcher and reports loading, success or failure
 * through the caller's callbacks.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.JobApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReviewInput
import app.obrabex.repository.ReviewSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewUserUsecaseImp(
    private val repository: JobApi2,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors),
    ReviewSubmitter {

    override suspend fun reviewUser(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: ReviewInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                repository.submitReview(input).await()
            }
            // Every branch calls onLoading(false) before onSuccess or the error handling runs.
            // Non-successful responses go to handleResponseError, and thrown exceptions go to
            // handleException.
            if (response.isSuccessful) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}

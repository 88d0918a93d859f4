/*
 * Submits a content report through the notification API and rejects a blank report locally, before
 * any request is made. Results go to callbacks: loading is turned on first, and each exit turns it
 * off before onSuccess, onError or the inherited handlers run.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReportInput
import app.obrabex.repository.ReportSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportUsecaseImp(
    private val repository: NotificationApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), ReportSubmitter {

    override suspend fun submitReport(
        loading: (isLoading: Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (error: Message) -> Unit,
        input: ReportInput
    ) {
        loading(true)

        try {
            // Validate input
            if (input.getReport().isBlank() || input.getReport().isEmpty()) {
                loading(false)
                val error = Message(422, "Report cannot be empty")
                onError(error)
                return
            }

            // Make API call
            val response = withContext(Dispatchers.IO) {
                repository.reportContent(input).await()
            }

            if (response.isSuccessful()) {
                // A success ends loading and reports the report sent, with or without a body.
                loading(false)
                onSuccess()
            } else {
                loading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // Exceptions thrown inside onSuccess land here too, in which case loading(false) runs
            // a second time.
            loading(false)
            handleException(e, onError)
        }
    }

}

/*
 * Loads the selectable question list from AuthApi2 once and keeps it in memory. Later calls answer
 * from that list without any request or IO dispatch.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Question
import app.obrabex.repository.QuestionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectQuestionsListUsecaseImp(
    private val authRepository: AuthApi2,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), QuestionRepository {

    // Cached list, served without a new request once filled
    private val questions = mutableListOf<Question>()

    override suspend fun getQuestions(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<Question>) -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        // A non-empty cache skips the request; if the server returns an empty list, the cache
        // stays empty and the next call fetches again.
        if (questions.isNotEmpty()) {
            onLoading(false)
            onSuccess(questions)
        } else {
            try {
                val response = withContext(Dispatchers.IO) {
                    authRepository.getQuestionsList().await()
                }
                if (response.isSuccessful) {
                    onLoading(false)
                    response.body()?.let {
                        // Clearing before addAll makes the cache hold exactly the latest response
                        // rather than appending duplicates.
                        questions.clear()
                        questions.addAll(it)
                        onSuccess(it)
                    }
                } else {
                    onLoading(false)
                    handleResponseError(response, onError)
                }
            } catch (exception: Exception) {
                // A failed fetch leaves the cache untouched, so a retry goes back to the network.
                onLoading(false)
                handleException(exception, onError)
            }
        }
    }
}

/*
 * Runs the secret-question requests of AuthApi2 on Dispatchers.IO and reports each outcome through
 * caller-supplied callbacks instead of a return value. Both methods follow one pattern: switch
 * loading on, await the deferred call, then send a successful response to the done or success
 * callback, an unsuccessful HTTP response to handleResponseError, and a thrown exception to
 * handleException, switching loading off first in each branch.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SecretQuestion
import app.obrabex.datainterfaces.models.VerifyFromInput
import app.obrabex.repository.SecurityQuestionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecretQuestionUsecaseImp(
    private val authRepository: AuthApi2,
    parseErrors: ParseErrors
) : BaseUsecase(
    parseErrors
), SecurityQuestionRepository {

    override suspend fun changeSecretQuestion(
        onLoading: (Boolean) -> Unit,
        onDone: () -> Unit,
        onError: (error: Message) -> Unit,
        model: VerifyFromInput
    ) {
        onLoading(true)
        try {
            // withContext suspends until the IO block finishes, so response is the completed
            // reply, and an exception thrown by await reaches the catch below.
            val response = withContext(Dispatchers.IO) {
                authRepository.changeQuestions(model).await()
            }
            if (response.isSuccessful) {
                onLoading(false)
                onDone()
            } else {
                onLoading(false)
                // An unsuccessful status does not throw, so it is turned into a Message for
                // onError by the shared base class.
                handleResponseError(response, onError)
            }
        } catch (exception: Exception) {
            // Network and parsing failures land here alike, and loading is cleared before the
            // error is reported.
            onLoading(false)
            handleException(exception, onError)
        }
    }

    override suspend fun getQuestions(
        onLoading: (Boolean) -> Unit,
        onSuccess: (question: SecretQuestion) -> Unit,
        onError: (error: Message) -> Unit,
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                authRepository.getSecretQuestions().await()
            }
            if (response.isSuccessful) {
                // The body is only read after the success check, because an error reply carries
                // its content elsewhere.
                val questions = response.body()
                if (questions != null) {
                    onLoading(false)
                    onSuccess(questions)
                }
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (exception: Exception) {
            onLoading(false)
            handleException(exception, onError)
        }
    }
}

/*
 * Fetches the language list from AuthApi2 once and keeps it in memory, so later calls on the same
 * instance answer from that cache. Callers get progress and results through the onLoading,
 * onSuccess and onError callbacks rather than a return value.
 */
package app.obrabex.repositories.usecases

import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.AuthApi2
import app.obrabex.datainterfaces.models.Language
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.LanguageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageListUsecaseImp(
    private val authRepository: AuthApi2,
    parseErrors: ParseErrors

) : BaseUsecase(parseErrors),
    LanguageRepository {

    /**
     * Filled only after a successful response with a body; it stays empty after errors, so the
     * next call tries the network again.
     */
    private val languages: MutableList<Language> = mutableListOf()

    override suspend fun getLanguages(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<Language>) -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        // Serve the cached list without another request
        if (languages.isNotEmpty()) {
            onLoading(false)
            onSuccess(languages)
            return
        }
        try {
            val apiResponse =
                withContext(Dispatchers.IO) { authRepository.getLanguages().await() }

            if (apiResponse.isSuccessful()) {
                onLoading(false)
                apiResponse.body()?.let {
                    // Clearing before adding keeps the cache equal to the latest response instead
                    // of appending a second copy.
                    languages.clear()
                    languages.addAll(it)
                    onSuccess(it)
                }
            } else {
                onLoading(false)
                handleResponseError(apiResponse, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}

/*
 * Signs the user out through the auth API and then clears local state. On success it logs out and
 * clears the stored session, deletes all stored messages, cancels all work and prunes finished
 * work. Loading and the result are reported through callbacks.
 */
package app.obrabex.repositories.usecases

import androidx.work.WorkManager
import app.obrabex.api.AuthApi2
import app.obrabex.api.MessageDao
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.ActionRunner
import app.obrabex.datainterfaces.models.Message
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsUsecaseImp(
    private val authRepository: AuthApi2,
    private val workManager: WorkManager,
    private val messagesRepository: MessageDao,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), ActionRunner {


    override suspend fun signout(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        try {
            val result = withContext(Dispatchers.IO) {
                authRepository.logout().await()
            }

            // On an HTTP error or a thrown exception, no local state is cleared.
            if (result.isSuccessful) {
                preferencesHelper.logout()
                preferencesHelper.clearSession()
                messagesRepository.deleteAllMessages()
                // All work is cancelled before pruning, so work stopped by the cancel is also
                // finished and can be pruned.
                workManager.cancelAllWork()
                workManager.pruneWork()
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(result, onError)
            }

        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}

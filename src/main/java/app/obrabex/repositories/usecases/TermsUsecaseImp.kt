/*
 * Keeps two agreement flags in shared preferences and fetches support content. isAvailable reads
 * the terms flag, dismiss sets it, and close sets a separate policy flag. Neither flag is reset
 * here. getSupportContent uses the same loading, success and error callback flow as the other use
 * cases, with the request awaited on the IO dispatcher.
 */
package app.obrabex.repositories.usecases

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SupportContents
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.AuthApi2
import app.obrabex.repository.SupportContentsApi
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class TermsUsecaseImp(
    private val authRepository: AuthApi2,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors

) : BaseUsecase(parseErrors), SupportContentsApi {

    override fun isAvailable(): Boolean {
        // The flag defaults to false, so this returns true only after dismiss has stored true
        // under the same key.
        return preferencesHelper.prefs.getBoolean(preferencesHelper.termsAgreedKey, false)
    }

    override fun dismiss() {
        val prefs = preferencesHelper.prefs
        // apply() writes to disk in the background but updates the in-memory map at once, so a
        // later isAvailable call sees true immediately.
        prefs.edit().putBoolean(preferencesHelper.termsAgreedKey, true).apply()
    }

    override fun close() {
        val prefs = preferencesHelper.prefs
        // This writes the policy key, which isAvailable does not read, so close leaves isAvailable
        // unchanged.
        prefs.edit().putBoolean(preferencesHelper.policyAgreedKey, true).apply()
    }

    override suspend fun getSupportContent(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SupportContents) -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        try {
            val response =
                withContext(Dispatchers.IO) { authRepository.getSupportContent().await() }
            when {
                response.isSuccessful -> {
                    // Loading is cleared before the body check, so a null body ends loading
                    // without calling onSuccess or onError.
                    onLoading(false)
                    val data = response.body()
                    if (data != null) {
                        onSuccess(data)
                    }
                }
                else -> {
                    onLoading(false)
                    handleResponseError(response, onError)
                }
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }

    }
}

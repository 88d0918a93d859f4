/*
 * Declares a single language-list load that suspends and reports through loading, success and
 * error callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Language
import app.obrabex.datainterfaces.models.Message

interface LanguageRepository {
    /**
     * Suspend call; success delivers a List of Language items, failure a Message.
     */
    suspend fun getLanguages(onLoading: (Boolean) -> Unit, onSuccess: (List<Language>) -> Unit, onError: (Message) -> Unit)
}

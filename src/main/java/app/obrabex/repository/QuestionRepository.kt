/*
 * Declares the contract for loading questions, with loading state, the result list or an error
 * each passed to a callback.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Question

interface QuestionRepository {
    /**
     * Suspend call; success delivers the whole List of Question items at once.
     */
    suspend fun getQuestions(onLoading: (Boolean) -> Unit, onSuccess: (List<Question>) -> Unit, onError: (Message) -> Unit)
}

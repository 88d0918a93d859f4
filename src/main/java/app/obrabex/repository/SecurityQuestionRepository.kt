/*
 * Declares the contract for reading the current secret question and changing it after
 * verification. Both suspend and route loading state, results and Message errors through callbacks
 * rather than return values.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SecretQuestion
import app.obrabex.datainterfaces.models.VerifyFromInput

interface SecurityQuestionRepository {
    /**
     * Suspend call delivering a SecretQuestion on success; changeSecretQuestion below takes a
     * VerifyFromInput and reports success with no value.
     */
    suspend fun getQuestions(onLoading: (Boolean) -> Unit, onSuccess: (SecretQuestion) -> Unit, onError: (Message) -> Unit)

    suspend fun changeSecretQuestion(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, verifyFromInput: VerifyFromInput)
}

/*
 * Declares the contract for creating and updating a secret question. Both calls suspend and report
 * loading through onLoading and errors as a Message, so a caller can share one set of handlers.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SecretQuestion
import app.obrabex.datainterfaces.models.SecretQuestionInput

interface SecretQuestionApi2 {
	/**
	 * Create and update take the same input type, and both pass the resulting SecretQuestion to
	 * onSuccess.
	 */
	suspend fun createSecretQuestion(onLoading: (Boolean) -> Unit, onSuccess: (SecretQuestion) -> Unit, onError: (Message) -> Unit, secretQuestionInput: SecretQuestionInput)
	suspend fun updateSecretQuestion(onLoading: (Boolean) -> Unit, onSuccess: (SecretQuestion) -> Unit, onError: (Message) -> Unit, secretQuestionInput: SecretQuestionInput)
}

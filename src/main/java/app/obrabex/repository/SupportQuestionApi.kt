/*
 * Declares the suspend contract for loading the list of support questions, with loading state
 * toggled through the onLoading callback.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SupportQuestion

interface SupportQuestionApi {
	/**
	 * Suspend call; the question list goes to onSuccess, and failures go to onError as a Message.
	 */
	suspend fun loadSupportQuestions(onLoading: (Boolean) -> Unit, onSuccess: (List<SupportQuestion>) -> Unit, onError: (Message) -> Unit)
}

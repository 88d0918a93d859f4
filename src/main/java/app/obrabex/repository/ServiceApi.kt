/*
 * Declares the suspend contract for searching skill services, with a nullable query and with
 * results, loading and errors passed through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service

interface ServiceApi {
	/**
	 * query is sent with the request, and the resulting services arrive as a list in onSuccess.
	 */
	suspend fun getSkillsServices(onLoading: (Boolean) -> Unit, onSuccess: (List<Service>) -> Unit, onError: (Message) -> Unit, query: String?)
}

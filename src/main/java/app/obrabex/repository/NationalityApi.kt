/*
 * Declares one suspend load of the nationality list, reporting loading state, results and errors
 * through three callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Nationality

interface NationalityApi {
	/**
	 * Suspend call; the nationality list goes to onSuccess, and failures go to onError.
	 */
	suspend fun loadNationalities(onLoading: (Boolean) -> Unit, onSuccess: (List<Nationality>) -> Unit, onError: (Message) -> Unit)
}

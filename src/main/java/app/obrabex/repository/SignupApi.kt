/*
 * Declares the registration contract: loading the country list and submitting a SignupInput. Both
 * suspend and share the same onLoading, onSuccess and onError callback pattern.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SignupInput

interface SignupApi {
	/**
	 * Suspend call; the loaded country list goes to onSuccess, and failures go to onError as a
	 * Message.
	 */
	suspend fun loadCountries(onLoading: (Boolean) -> Unit, onSuccess: (List<Country>) -> Unit, onError: (Message) -> Unit)
	/**
	 * Success carries no value and only signals completion.
	 */
	suspend fun signup(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, signupInput: SignupInput)
}

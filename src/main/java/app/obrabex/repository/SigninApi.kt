/*
 * Declares the suspend contract for signing in with a SigninInput, toggling loading and reporting
 * plain success or a Message.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SigninInput

interface SigninApi {
	/**
	 * Suspend function; results arrive through the callbacks, not as a return value.
	 */
	suspend fun signIn(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, signinInput: SigninInput)
}

/*
 * Exposes login and verification state, and lets callers end or validate the session; neither
 * suspend action delivers a payload on success.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message

interface AuthStateApi {
	/**
	 * Synchronous checks, unlike logout and validateSession, which suspend and report through
	 * callbacks.
	 */
	fun isLoggedIn(): Boolean
	fun isVerified(): Boolean
	suspend fun logout(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit)
	suspend fun validateSession(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit)
}

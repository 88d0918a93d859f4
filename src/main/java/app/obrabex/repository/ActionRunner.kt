/*
 * Declares one sign-out operation that runs as a suspend call and reports through three callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message

interface ActionRunner {
    /**
     * Takes no input; success carries no value, so only onLoading and onError receive data.
     */
    suspend fun signout(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit)
}

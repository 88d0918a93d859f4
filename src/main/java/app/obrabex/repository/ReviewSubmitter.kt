/*
 * Declares the suspend contract for submitting a ReviewInput about a user, with loading, success
 * and error each signalled by a callback.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReviewInput

interface ReviewSubmitter {
    /**
     * Suspend function; onSuccess takes no argument, so success carries no data back to the
     * caller.
     */
    suspend fun reviewUser(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, reviewInput: ReviewInput)
}

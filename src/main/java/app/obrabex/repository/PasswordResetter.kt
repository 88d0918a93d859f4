/*
 * Declares a single password reset that sends a ResetPasswordInput in a suspend call and reports
 * progress and outcome through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ResetPasswordInput

interface PasswordResetter {
    /**
     * Both success and error deliver a Message, so the two callbacks share one parameter type.
     */
    suspend fun resetPassword(onLoading: (Boolean) -> Unit, onSuccess: (Message) -> Unit, onError: (Message) -> Unit, resetPasswordInput: ResetPasswordInput)
}

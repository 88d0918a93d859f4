/*
 * Request body pairing a reset PIN with the new password.
 */
package app.obrabex.datainterfaces.models

data class ResetPasswordInput (
    private val pin: String,
    private val password: String
)

/*
 * Wraps a single non-null pin string in a private, read-only property.
 */
package app.obrabex.datainterfaces.models

data class VerifyPhoneInput(
    private val pin: String
)

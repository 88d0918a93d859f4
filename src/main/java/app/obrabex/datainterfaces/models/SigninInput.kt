/*
 * Holds the email and password used for signing in.
 */
package app.obrabex.datainterfaces.models

data class SigninInput(
    val email: String,
    val password: String
)

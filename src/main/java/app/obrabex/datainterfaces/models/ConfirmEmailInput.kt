/*
 * Wraps a single code string, the whole input for confirming an email.
 */
package app.obrabex.datainterfaces.models

data class ConfirmEmailInput (
    val code: String
)

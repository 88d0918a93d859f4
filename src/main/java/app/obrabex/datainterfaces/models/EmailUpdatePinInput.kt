/*
 * Holds a single required email, with no default value.
 */
package app.obrabex.datainterfaces.models

data class EmailUpdatePinInput(
    val email: String
)

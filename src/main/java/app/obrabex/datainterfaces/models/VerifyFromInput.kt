/*
 * Wraps a single non-null method string in a private, read-only property.
 */
package app.obrabex.datainterfaces.models

data class VerifyFromInput(
    private val method: String
)

/*
 * Wraps one mutable, nullable clientToken that starts out as null.
 */
package app.obrabex.datainterfaces.models

data class PayPalToken(
     var clientToken: String? = null
)

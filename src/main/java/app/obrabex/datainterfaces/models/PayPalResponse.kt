/*
 * Holds one mutable, nullable noonceToken, which is null by default.
 */
package app.obrabex.datainterfaces.models

data class PayPalResponse (
    var noonceToken: String? = null
)

/*
 * Joins a method type string with an EldenoResponse and a PayPalResponse, both nullable.
 */
package app.obrabex.datainterfaces.models

data class PaymentMethodInput(
    val methodType: String,
    val eldenoResponse: EldenoResponse?,
    val paypalResponse: PayPalResponse?
)

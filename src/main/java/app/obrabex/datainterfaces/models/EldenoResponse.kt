/*
 * Holds the order, customer, transaction, token and tranRef strings that arrive together as one
 * response.
 */
package app.obrabex.datainterfaces.models

data class EldenoResponse(
    val orderId: String,
    val customerEmail: String,
    val customerPassword: String,
    val transactionId: String,
    val token: String,
    val tranRef: String
)

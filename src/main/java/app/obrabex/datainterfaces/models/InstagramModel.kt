/*
 * Pairs a redirect URL with a client id, both required and non-null.
 */
package app.obrabex.datainterfaces.models

data class InstagramModel(
    val redirectUrl: String,
    val clientId: String
)

package app.obrabex.datainterfaces.models

/**
 * The session token sent as the Authorization header; a null token means signed out.
 */
data class AuthHeader(
    val id: Int? = null,
    val stoken: String? = null)

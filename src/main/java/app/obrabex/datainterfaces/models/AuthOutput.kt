package app.obrabex.datainterfaces.models

/**
 * The reply to sign-in and sign-up. Any field may be absent: a present token or authorization is
 * stored as the session, a present user is saved as the signed-in user.
 */
data class AuthOutput(
    val token: String? = null,
    val authorization: String? = null,
    val user: SelfUserOutput? = null
)

/*
 * Four optional disconnect flags, one for each social network, each defaulting to null.
 */
package app.obrabex.datainterfaces.models

data class IdBadgesInput(
    val disconnectFacebook: Boolean? = null,
    val disconnectTwitter: Boolean? = null,
    val disconnectLinkedin: Boolean? = null,
    val disconnectInstagram: Boolean? = null
)

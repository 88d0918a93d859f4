/*
 * Holds read-only badge flags and statuses; each field defaults to false or zero when not
 * supplied.
 */
package app.obrabex.datainterfaces.models

data class IdBadgesPublic(
    val facebookConnected: Boolean = false,
    val twitterConnected: Boolean = false,
    val linkedinConnected: Boolean = false,
    val emiratesIdStatus: Int = 0,
    val policeCheckStatus: Int = 0,
    val phoneVerified: Boolean = false,
    val paymentVerified: Boolean = false)

/*
 * Input with an auth string and a country code that defaults to null.
 */
package app.obrabex.datainterfaces.models

data class PasswordRequestCreateInput(
    val auth: String,
    val countryCode: String? = null
)

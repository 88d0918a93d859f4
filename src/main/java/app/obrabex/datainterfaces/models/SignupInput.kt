/*
 * Holds the name, contact, password and country code fields for signing up.
 */
package app.obrabex.datainterfaces.models

data class SignupInput(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val password: String,
    val countryCode: String
)

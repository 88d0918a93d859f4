package app.obrabex.datainterfaces.models

/**
 * A password change made while signed in, so no emailed code is needed; the old password stands in
 * for it. Fields are given in the order old, new, confirmation.
 */
data class ChangePasswordWithoutCode(
    val oldPassword: String,
    val password: String,
    val confirmPassword: String
)

/*
 * Profile-edit request data: every field is nullable and defaults to null, so a caller names only
 * the fields it sets and the rest stay null.
 */
package app.obrabex.datainterfaces.models

import org.joda.time.LocalDate

/**
 * Dates use Joda LocalDate, a calendar day with no time or zone, and several references such as
 * avatarId and cvId are plain Int fields.
 */
data class EditProfileInput(
    val dob: LocalDate? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val tagline: String? = null,
    val bio: String? = null,
    val postJobs: Boolean? = null,
    val transportation: List<String>? = null,
    val languages: List<String>? = null,
    val location: LocationInput? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatarId: Int? = null,
    val makeMoney: Boolean? = null,
    val cvId: Int? = null,
    val companyRegistered: Int? = null,
    val companyName: String? = null,
    val trn: String? = null,
    val tradeLicenseNumber: String? = null,
    val tradeLicenseExpiry: LocalDate? = null,
    val licenseCertificateId: Int? = null,
    val trnCertificateId: Int? = null,
    val companyProfileId: Int? = null,
)

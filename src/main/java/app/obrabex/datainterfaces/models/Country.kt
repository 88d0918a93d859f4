/*
 * Describes one country by id, with optional name and both codes.
 */
package app.obrabex.datainterfaces.models

data class Country (
    val id: Int,
    val name: String?,
    val countryCode: String?,
    val isoCode: String?
)

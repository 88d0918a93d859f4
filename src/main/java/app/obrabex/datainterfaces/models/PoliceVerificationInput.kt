/*
 * Input that holds only the integer id of a police certificate.
 */
package app.obrabex.datainterfaces.models

data class PoliceVerificationInput(
    val policeCertificateId: Int,
)

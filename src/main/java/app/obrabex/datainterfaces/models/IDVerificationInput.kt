/*
 * Carries two required integers, one for the ID image and one for its back; neither has a default.
 */
package app.obrabex.datainterfaces.models

data class IDVerificationInput(
    val emiratesIdImage: Int,
    val emiratesIdImageBack: Int,
)

/*
 * Holds an optional code in a private mutable property that other classes cannot read.
 */
package app.obrabex.datainterfaces.models

data class VerificationModel(
    private var code: String?
)

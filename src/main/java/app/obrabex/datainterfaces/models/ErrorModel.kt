/*
 * Error payload: code defaults to 0, and both message fields default to null.
 */
package app.obrabex.datainterfaces.models

data class ErrorModel(
    val code: Int = 0,
    val error: String? = null,
    val errors: List<String>? = null)

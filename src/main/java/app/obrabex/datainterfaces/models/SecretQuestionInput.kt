/*
 * Groups three question ids, their answers and an optional code.
 */
package app.obrabex.datainterfaces.models

data class SecretQuestionInput(
    val q1Id: Int,
    val q1Answer: String,
    val q2Id: Int,
    val q2Answer: String,
    val q3Id: Int,
    val q3Answer: String,
    val code: String?
)

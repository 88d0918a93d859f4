package app.obrabex.datainterfaces.models

/**
 * Fields for an email change: the new address, the code sent to it, and the answered secret
 * questions sent with the code.
 */
data class ChangeEmailInput(
    val email: String,
    val code: String,
    val answer: List<AnsweredQuestionInput>
)

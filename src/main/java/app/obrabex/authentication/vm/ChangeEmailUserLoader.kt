/*
 * Calls usecase.fetchSelfUser and puts the email from its result into codeField; the start and
 * error callbacks are passed through unchanged.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message

class ChangeEmailUserLoader(
    private val viewModel: AnsweredQuestionViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.usecase.fetchSelfUser(
            onStart,
            { output ->
                viewModel?.also {
                    // A null output also sets codeField to null.
                    it.codeField.set(output?.email)
                }
            },
            onError
        )
    }
}

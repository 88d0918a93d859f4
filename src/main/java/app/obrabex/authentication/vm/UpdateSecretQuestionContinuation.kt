package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.SecretQuestionInput

internal class UpdateSecretQuestionContinuation(
    private val viewModel: SecretQuestionViewModel,
    private val onFailure: (Throwable) -> Unit,
    private val onSuccess: () -> Unit,
    private val onResult: (Throwable) -> Unit,
) {

    suspend fun run() {

        // All three validators run before the check; results[0..2] keep the validator4,
        // validator5, validator6 order used below.
        val results = mutableListOf(
            viewModel.validator4.validate(),
            viewModel.validator5.validate(),
            viewModel.validator6.validate()
        )

        // Only submit when all three answers are present
        if (results.all { it != null }) {
            // Any unset question id throws NullPointerException here instead of skipping the
            // submit.
            val input = SecretQuestionInput(
                question1 = viewModel.firstQuestionId!!,
                answer1 = results[0]!!,
                question2 = viewModel.secondQuestionId!!,
                answer2 = results[1]!!,
                question3 = viewModel.thirdQuestionId!!,
                answer3 = results[2]!!,
                answer = viewModel.answer
            )

            if (viewModel.isSubmitted)
                viewModel.usecase.createSecretQuestion(onFailure, { onSuccess() }, onResult, input)
            else viewModel.usecase.updateSecretQuestion(onFailure, { onSuccess() }, onResult, input)
        }
    }
}

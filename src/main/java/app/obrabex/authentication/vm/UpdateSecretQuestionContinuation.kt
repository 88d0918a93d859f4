package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SecretQuestionInput
import kotlinx.coroutines.launch

internal class UpdateSecretQuestionContinuation(
    private val viewModel: SecretQuestionViewModel,
    private val onFailure: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onResult: (Message) -> Unit,
) {

    suspend fun run() {

        // All three answers are read before the check; results[0..2] keep the validator4,
        // validator5, validator6 order used below.
        val results = mutableListOf(
            viewModel.validator4.get(),
            viewModel.validator5.get(),
            viewModel.validator6.get()
        )

        // Only submit when all three answers are present
        if (results.all { it != null }) {
            // Any unset question id throws NullPointerException here instead of skipping the
            // submit.
            val input = SecretQuestionInput(
                q1Id = viewModel.firstQuestionId!!,
                q1Answer = results[0]!!,
                q2Id = viewModel.secondQuestionId!!,
                q2Answer = results[1]!!,
                q3Id = viewModel.thirdQuestionId!!,
                q3Answer = results[2]!!,
                code = viewModel.verificationCode
            )

            if (viewModel.isFirstTime)
                viewModel.usecase.createSecretQuestion(onFailure, { onSuccess() }, onResult, input)
            else viewModel.usecase.updateSecretQuestion(onFailure, { onSuccess() }, onResult, input)
        }
    }
}

/**
 * Creates or updates the secret questions in the view model's scope; see
 * UpdateSecretQuestionContinuation.
 */
fun SecretQuestionViewModel.save(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { UpdateSecretQuestionContinuation(this@save, onLoading, onSuccess, onError).run() }
}

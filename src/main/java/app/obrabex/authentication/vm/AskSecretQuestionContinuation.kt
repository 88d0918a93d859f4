/*
 * Loads the user's secret questions and turns two of them, chosen at random, into the fields and
 * validators of the change-password view model. The extension function launches the load in the
 * view model's scope. The loading callback passed to the extension arrives as the constructor's
 * onSuccess and is forwarded as the use case's onLoading. On success the view model's question
 * texts, expected answers and two validators are filled in. Errors go straight to the caller.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import java.util.regex.Pattern
import kotlin.random.Random
import kotlinx.coroutines.launch

// Body of ChangePasswordViewModel.loadSecretQuestions: loads the secret questions and picks two of them at random.
class AskSecretQuestionContinuation(
    val viewModel: ChangePasswordViewModel,
    val onSuccess: (Boolean) -> Unit,
    val onError: (Message) -> Unit,
) {

    /**
     * Random.nextInt(1, 4) yields 1, 2 or 3, so there are three equally likely pairs: questions 1
     * and 2, questions 2 and 3, or questions 1 and 3.
     */
    suspend fun getQuestions() {
        viewModel.usecase.getQuestions(
            onLoading = onSuccess,
            onSuccess = { item ->
                when (Random.nextInt(1, 4)) {
                    1 -> {
                        // minLength and maxLength hold the numbers of the two questions picked,
                        // here 1 and 2.
                        viewModel.minLength = 1
                        viewModel.maxLength = 2
                        viewModel.oldPassword = item.q1Answer
                        viewModel.newPassword = item.q2Answer
                        viewModel.oldPasswordText.set(item.q1.getBody())
                        viewModel.newPasswordText.set(item.q2.getBody())
                    }
                    // With a roll of 2 the pair is questions 2 and 3, so minLength is 2 and
                    // maxLength is 3.
                    2 -> {
                        viewModel.minLength = 2
                        viewModel.maxLength = 3
                        viewModel.oldPassword = item.q2Answer
                        viewModel.newPassword = item.q3Answer
                        viewModel.oldPasswordText.set(item.q2.getBody())
                        viewModel.newPasswordText.set(item.q3.getBody())
                    }
                    else -> {
                        // Only a roll of 3 reaches this branch, and it pairs questions 1 and 3.
                        viewModel.minLength = 1
                        viewModel.maxLength = 3
                        viewModel.oldPassword = item.q1Answer
                        viewModel.newPassword = item.q3Answer
                        viewModel.oldPasswordText.set(item.q1.getBody())
                        viewModel.newPasswordText.set(item.q3.getBody())
                    }
                }
                viewModel.oldPasswordValidator.addPatternRule(
                    viewModel.getString(com.app.aydo.R.string.incorrect_answer),
                    Pattern.compile(Pattern.quote(viewModel.oldPassword)),
                )
                viewModel.newPasswordValidator.addPatternRule(
                    viewModel.getString(com.app.aydo.R.string.incorrect_answer),
                    Pattern.compile(Pattern.quote(viewModel.newPassword)),
                )
            },
            onError = { error ->
                onError(error)
            },
        )
    }
}

/**
 * Loads two of the user's secret questions in the view model's scope; see AskSecretQuestionContinuation.
 */
fun ChangePasswordViewModel.loadSecretQuestions(onLoading: (Boolean) -> Unit, onError: (Message) -> Unit) {
    // The caller's loading callback is passed as the second constructor argument, which
    // getQuestions uses as the use case's onLoading.
    scope.launch { AskSecretQuestionContinuation(this@loadSecretQuestions, onLoading, onError).getQuestions() }
}

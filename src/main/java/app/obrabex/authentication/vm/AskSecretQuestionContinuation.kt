package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import java.util.regex.Pattern
import kotlin.random.Random

// Body of AskSecretQuestionViewModel.getQuestions: loads the secret questions and picks two of them at random.
class AskSecretQuestionContinuation(
    val viewModel: AskSecretQuestionViewModel,
    val onSuccess: (Boolean) -> Unit,
    val onError: (Message) -> Unit,
) {

    suspend fun getQuestions() {
        viewModel.securityQuestionRepository.getQuestions(
            onLoading = onSuccess,
            onSuccess = { item ->
                when (Random.nextInt(1, 3)) {
                    1 -> {
                        viewModel.firstQuestionNumber = 1
                        viewModel.secondQuestionNumber = 2
                        viewModel.firstAnswerPattern = item.question1Answer
                        viewModel.secondAnswerPattern = item.question2Answer
                        viewModel.firstQuestionText.set(item.question1.body)
                        viewModel.secondQuestionText.set(item.question2.body)
                    }
                    2 -> {
                        viewModel.firstQuestionNumber = 2
                        viewModel.secondQuestionNumber = 3
                        viewModel.firstAnswerPattern = item.question2Answer
                        viewModel.secondAnswerPattern = item.question3Answer
                        viewModel.firstQuestionText.set(item.question2.body)
                        viewModel.secondQuestionText.set(item.question3.body)
                    }
                    else -> {
                        viewModel.firstQuestionNumber = 1
                        viewModel.secondQuestionNumber = 3
                        viewModel.firstAnswerPattern = item.question1Answer
                        viewModel.secondAnswerPattern = item.question3Answer
                        viewModel.firstQuestionText.set(item.question1.body)
                        viewModel.secondQuestionText.set(item.question3.body)
                    }
                }
                viewModel.firstAnswerValidator.set(
                    message = viewModel.getString(com.app.aydo.R.string.incorrect_answer),
                    pattern = Pattern.compile(viewModel.firstAnswerPattern),
                )
                viewModel.secondAnswerValidator.set(
                    message = viewModel.getString(com.app.aydo.R.string.incorrect_answer),
                    pattern = Pattern.compile(viewModel.secondAnswerPattern),
                )
            },
            onError = { error ->
                onError(error)
            },
        )
    }
}

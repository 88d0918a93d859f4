/*
 * Loads the user's three secret questions. getQuestion launches a GetQuestionsAction in the view
 * model's scope, and the action stores the payload and copies each question's body into the
 * matching answer field.
 */
package app.obrabex.authentication.vm

import kotlinx.coroutines.launch

class GetQuestionsAction(
    private val viewModel: SecretQuestionViewModel3,
    private val onLoading: (Boolean) -> Unit,
    private val onInvalidSession: () -> Unit,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        viewModel.usecase.getQuestions(
            onLoading,
            { payload ->
                viewModel.selectedQuestion = payload
                // The flag is set only after selectedQuestion holds the payload.
                viewModel.questionsLoaded.set(true)
                viewModel.answerOne.set(payload.q1.getBody())
                viewModel.answerTwo.set(payload.q2.getBody())
                viewModel.answerThree.set(payload.q3.getBody())
            },
            { error ->
                if (error.code == 422) {
                    onInvalidSession()
                } else {
                    onError(error.message)
                }
            }
        )
    }
}

/**
 * Loads the user's secret questions in the view model's scope; see GetQuestionsAction.
 */
fun SecretQuestionViewModel3.getQuestion(
    onLoading: (Boolean) -> Unit,
    onInvalidSession: () -> Unit,
    onError: (String) -> Unit
) {
    scope.launch { GetQuestionsAction(this@getQuestion, onLoading, onInvalidSession, onError)() }
}

package app.obrabex.authentication.vm

import kotlinx.coroutines.launch

internal class SelectQuestionsContinuation(
    private val viewModel: QuestionsViewModel,
    private val onDone: () -> Unit
) {

    /**
     * The same onDone goes to both handlers and to the error path, so it runs on every outcome.
     */
    suspend fun run() {
        viewModel.usecase.getQuestions(
            BooleanCallbackHandler(viewModel, onDone),
            QuestionsListCallback(viewModel, onDone)
        ) {
            viewModel.showError(it.code, it.message)
            onDone()
        }
    }
}

/**
 * Loads the question list in the view model's scope; onDone runs on every outcome.
 */
fun QuestionsViewModel.selectQuestions(onDone: () -> Unit) {
    scope.launch { SelectQuestionsContinuation(this@selectQuestions, onDone).run() }
}

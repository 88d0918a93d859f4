package app.obrabex.authentication.vm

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

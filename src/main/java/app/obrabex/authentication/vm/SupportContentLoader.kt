package app.obrabex.authentication.vm

import app.learnmore.PolicyScope
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

class SupportContentLoader(
    private val viewModel: SupportViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit
) {
    /**
     * Loads support contents, stores them on the view model, then sets messageField to the text
     * chosen by getToShow(). onDone runs only after that text is set.
     */
    suspend operator fun invoke() {
        viewModel.authUsecase.getSupportContent(
            onStart,
            { contents ->
                viewModel.contents = contents
                viewModel.messageField.set(
                    when (viewModel.getToShow()) {
                        // For BOTH, the terms come first, as the title says, and the privacy
                        // policy once authUsecase.isAvailable() records that it was reached.
                        PolicyScope.BOTH -> if (viewModel.authUsecase.isAvailable()) {
                            contents.privacyPolicy
                        } else
                            contents.terms
                        PolicyScope.TERMS -> contents.terms
                        PolicyScope.POLICY -> contents.privacyPolicy
                    }
                )
                onDone()
            },
            onError
        )
    }
}

/**
 * Loads the support contents in the view model's scope; see SupportContentLoader.
 */
fun SupportViewModel.loadContent(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { SupportContentLoader(this@loadContent, onLoading, onSuccess, onError)() }
}

/*
 * Escalates the view model's selected dispute to an admin through the use case, passing start
 * signals and error messages to the caller.
 */
package app.obrabex.home.vm

class EscalateToAdminCoroutine(
    private val viewModel: DisputeDetailViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String) -> Unit,
) {

    suspend fun run() {

        viewModel.useCase.escalateToAdmin(
            onStart,
            { dispute ->
                viewModel.bind(dispute)
                // Completion fires only after the view model holds the returned dispute.
                onComplete.invoke()
            },
            { onError(it.message) },
            viewModel.selectedIndex
        )
    }

}

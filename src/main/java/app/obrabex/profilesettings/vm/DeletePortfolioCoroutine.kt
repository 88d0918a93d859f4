/*
 * Wraps a portfolio deletion for a PortfolioViewModel and passes the caller's success, done and
 * error callbacks through to the use case's deletePortfolio.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

class DeletePortfolioCoroutine(
    private val viewModel: PortfolioViewModel,
    private val onSuccess: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit
) {

    suspend fun run() {
        // With no selected portfolio, the id sent falls back to 0.
        viewModel.portfolioUsecase.deletePortfolio(
            onSuccess,
            { onDone() },
            onError,
            viewModel.selectedPortfolio?.id ?: 0
        )
    }
}

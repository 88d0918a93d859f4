/*
 * Builds a PortfolioInput from the view model's validator value and sends it to updatePortfolio
 * for the selected portfolio, with the caller's callbacks passed straight through.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioInput

class SavePortfolioCoroutine(
    private val viewModel: PortfolioViewModel,
    private val onSuccess: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit
) {

    suspend fun run() {
        // Only the middle field is filled. A null validator value becomes an empty string, and the
        // id below falls back to 0.
        val portfolioInput = viewModel.run {
            PortfolioInput(
                null,
                validator.value ?: "",
                null
            )
        }

        viewModel.portfolioUsecase.updatePortfolio(
            onSuccess,
            { onDone() },
            onError,
            viewModel.selectedPortfolio?.id ?: 0,
            portfolioInput
        )
    }
}

/*
 * Reloads the portfolio item by the id already held on the view model (0 if none), replaces
 * portfolioItem with the result, then reports success.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

suspend fun PortfolioGetContinuation(viewModel: PortfolioItemViewModel, onLoaded: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
    viewModel.portfolioUsecase.getPortfolio(
        setLoading = onLoaded,
        onSuccess = {
            viewModel.portfolioItem = it
            onSuccess()
        },
        onFailed = onError,
        id = viewModel.portfolioItem?.id ?: 0
    )
}

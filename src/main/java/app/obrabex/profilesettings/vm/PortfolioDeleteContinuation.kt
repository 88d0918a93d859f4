/*
 * Removes the view model's portfolio item, sending id 0 when none is set, and hands the caller
 * only the failure message text.
 */
package app.obrabex.profilesettings.vm

suspend fun PortfolioDeleteContinuation(viewModel: PortfolioItemViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (String) -> Unit) {
    viewModel.portfolioUsecase.removePortfolio(
        setLoading = setLoading,
        onSuccess = { onSuccess() },
        onFailed = { message -> onError(message.message) },
        id = viewModel.portfolioItem?.id ?: 0
    )
}

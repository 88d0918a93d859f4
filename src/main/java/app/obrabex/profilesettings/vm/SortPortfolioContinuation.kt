/*
 * Sends a new portfolio order. On success, the view model's data source is invalidated before the
 * caller is told.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioSortInput
import app.obrabex.datainterfaces.models.SortPortfolioInput

suspend fun SortPortfolioContinuation(viewModel: PortfolioListViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, items: List<PortfolioSortInput>) {

    setLoading(true)

    // The use case's loading callback is ignored. Loading is set here and cleared in both the
    // success and error branches.
    viewModel.portfolioUsecase.updatePortfolioSortOrder(
        setLoading = { },
        onSuccess = {
            setLoading(false)
            viewModel.invalidateDataSource()
            onSuccess()
        },
        onError = {
            setLoading(false)
            onError(it)
        },
        input = SortPortfolioInput(items)
    )
}

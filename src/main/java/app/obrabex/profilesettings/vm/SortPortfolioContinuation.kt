package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SortPortfolioInput

suspend fun SortPortfolioContinuation(viewModel: MyPortfolioListViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, items: List<Any>) {

    // Loading is set here, not by the use case, whose setLoading is ignored.
    setLoading(true)

    // Both outcomes clear loading first; success also reloads the list before onSuccess.
    viewModel.portfolioListUsecase.updatePortfolioSortOrder(
        setLoading = { },
        onSuccess = {
            setLoading(false)
            viewModel.reload()
            onSuccess()
        },
        onError = {
            setLoading(false)
            onError(it)
        },
        input = SortPortfolioInput(items)
    )
}

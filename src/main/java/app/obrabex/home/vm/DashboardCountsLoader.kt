package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.DashboardOutput

class DashboardCountsLoader(
    private val viewModel: DashboardViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String) -> Unit,
) {
    suspend fun load() {
        // The dashboard is stored before the items are built because post items read it back from
        // the view model; empty2 then becomes true.
        viewModel.usecase.loadDashboard(
            onLoading = onLoading,
            onSuccess = { d: DashboardOutput ->
                viewModel.dashboard = d
                viewModel.taskItems.value = DashboardViewModel.createDashboardItems(viewModel, true, d.asAydoer)
                viewModel.postItems.value = DashboardViewModel.createDashboardItems(viewModel, false, viewModel.dashboard?.asPoster)
                if (!viewModel.empty2.get()) viewModel.empty2.set(true)
                onComplete()
            },
            onError = { onError(it.message) }
        )
    }
}

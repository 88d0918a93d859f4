package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

class ToggleFavoriteCoroutine(
    private val viewModel: ProfileViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onDone:    () -> Unit,
    private val onError:   (Message) -> Unit,
) {
    suspend fun execute() {
        // pageIndex and isOwnProfile are read at call time; whatever toggleFavorite passes to its
        // done lambda is ignored.
        viewModel.repository.toggleFavorite(
            onLoading, 
            { onDone() }, 
            onError, 
            viewModel.pageIndex, 
            viewModel.isOwnProfile.get()
        )
    }
}

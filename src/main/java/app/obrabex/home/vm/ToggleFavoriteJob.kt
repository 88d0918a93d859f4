/*
 * Passes the selected index and the current canEdit value to the use case's toggleFavorite, along
 * with the three callbacks.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

internal class ToggleFavoriteJob(private val viewModel: JobDetailViewModel, private val onSuccess: (Boolean) -> Unit, private val onDone: () -> Unit, private val onError: (Message) -> Unit) {
        suspend operator fun invoke() {
            // Both values are read when this is invoked, not when the object is built.
            viewModel.useCase.toggleFavorite(onSuccess, {onDone()} , onError, viewModel.selectedIndex, viewModel.canEdit.get())
        }
    }

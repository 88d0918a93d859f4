/*
 * Submits a review of a user, built from the edit form's state and the given rating, through the
 * view model's use case.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReviewInput

internal class SubmitReviewCoroutine(private val viewModel: OfferEditViewModel, private val onSuccess: (Boolean) -> Unit, private val onDone: () -> Unit, private val onError: (Message) -> Unit, private val rating: Double) {
        suspend operator fun invoke() {
            // A missing user gives id -1, and the title is trimmed or stays null.
            viewModel.usecase.reviewUser(onSuccess, {onDone()}, onError,  ReviewInput(viewModel.lengthCount.get(), viewModel.titleInput.value?.trim(), viewModel.selectedRow, viewModel.selectedColumn, viewModel.user?.id?:-1,rating))
        }
    }

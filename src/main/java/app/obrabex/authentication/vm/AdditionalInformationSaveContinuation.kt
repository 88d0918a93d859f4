/*
 * Builds a profile edit from the transportation view model's validators, selection flags and
 * lists, and submits it through the view model's update-profile use case. The extension function
 * launches this in the view model's scope. The submit call drives the caller's loading, error and
 * success callbacks. On success the saved user object is dropped, and the caller only learns
 * whether the "other" option is selected.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import kotlinx.coroutines.launch

// Body of TransportationViewModel.saveAdditionalInformation: submits the additional profile information.
class AdditionalInformationSaveContinuation(
    val viewModel: TransportationViewModel,
    val onError: (Message) -> Unit,
    val onSuccess: (Boolean) -> Unit,
    val onLoading: (Boolean) -> Unit,
) {

    suspend fun saveProfile() {
        val usecase = viewModel.updateProfileUsecase
        // Wraps the caller's callback so it matches the use case's success type; the flag is read
        // when the save completes, not when it is submitted.
        val onSuccessWithUpdate: (SelfUserOutput) -> Unit = {
            onSuccess.invoke(viewModel.isOtherSelected.get())
        }
        // Tagline and bio are trimmed, and stay null when the validators hold no text; each
        // transport name is mapped by matching positions in the two name lists.
        usecase.submitProfileEdit(
            input = EditProfileInput(
                tagline = viewModel.transportValidator.get()?.trim(),
                bio = viewModel.otherValidator.get()?.trim(),
                languages = viewModel.selectedTransportation,
                makeMoney = viewModel.isOtherSelected.get(),
                postJobs = viewModel.isAllSelected.get(),
                // Arabic transport names are sent as their English name, others unchanged.
                transportation = viewModel.transportationList.map { lang ->
                    viewModel.arabicNames.indexOf(lang).takeIf { it >= 0 }?.let { viewModel.englishNames[it] } ?: lang
                },
            ),
            onError = onError,
            onSuccess = onSuccessWithUpdate,
            onLoading = onLoading,
        )
    }
}

/**
 * Saves the additional information in the view model's scope; onSuccess gets whether the user
 * makes money. See AdditionalInformationSaveContinuation.
 */
fun TransportationViewModel.saveAdditionalInformation(
    onLoading: (Boolean) -> Unit,
    onSuccess: (Boolean) -> Unit,
    onError: (Message) -> Unit
) {
    // Runs on scope, so the submission is tied to that scope's lifetime, and the extension returns
    // before the save finishes.
    scope.launch { AdditionalInformationSaveContinuation(this@saveAdditionalInformation, onError, onSuccess, onLoading).saveProfile() }
}

/*
 * Fetches the signed-in user's profile and copies its fields into a TransportationViewModel.
 * Tagline and bio go into transportValidator and otherValidator, makeMoney and postJobs go into
 * the two selection flags, and the languages list fills selectedTransportation and a joined text
 * in extraValidator. loadAdditionalInformation launches this in the view model's scope, and the
 * caller's onSuccess runs only after every field has been set.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

internal class AdditionalInfoProfileContinuation(
    private val viewModel: TransportationViewModel,
    private val onFailure: (Boolean) -> Unit,
    private val onSuccess: () -> Unit,
    private val onResult: (Message) -> Unit
) {

    suspend fun run() {
        // The loading callback receives onFailure and errors go to onResult. Any missing profile
        // field falls back to an empty string, false or an empty list.
        viewModel.updateProfileUsecase.getProfile(
            onLoading = onFailure,
            onSuccess = { data ->
                val tagline = data?.profile?.tagline ?: ""
                viewModel.transportValidator.setFromText(tagline)
                viewModel.transportValidator.set(tagline)

                val bio = data?.profile?.bio ?: ""
                viewModel.otherValidator.setFromText(bio)
                viewModel.otherValidator.set(bio)

                viewModel.isOtherSelected.set(data?.profile?.makeMoney ?: false)

                viewModel.isAllSelected.set(data?.profile?.postJobs ?: false)

                viewModel.localizeTransportation(data?.profile?.transportation ?: emptyList())
                val languages = data?.profile?.languages ?: emptyList()
                var str = ""
                viewModel.selectedTransportation.clear()
                // Joins the entries with ", " and ends the text with "."
                languages.forEachIndexed { index, it ->
                    viewModel.selectedTransportation.add(it)
                    // For the entries A and B the text becomes "A, B.", while an empty list leaves
                    // it as the empty string.
                    str += it + if (index + 1 == languages.size) "." else ", "
                }
                viewModel.extraValidator.set(str)
                onSuccess()
            },
            onError = onResult
        )
    }
}

/**
 * Loads the signed-in user's additional information into the view model, in its scope. See
 * AdditionalInfoProfileContinuation.
 */
fun TransportationViewModel.loadAdditionalInformation(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { AdditionalInfoProfileContinuation(this@loadAdditionalInformation, onLoading, onSuccess, onError).run() }
}

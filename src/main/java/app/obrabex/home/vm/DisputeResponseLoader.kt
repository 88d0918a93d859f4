/*
 * Fetches the responses for the dispute at selectedIndex, stores the list in responses before
 * calling onSuccess, and forwards failures to onFailure.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message

suspend fun DisputeDetailViewModel.loadDisputeResponses(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onFailure: (Message) -> Unit) {
    useCase.getDisputeResponses(onLoading,{list ->
        responses.value = list
        onSuccess()
    },{message: Message -> onFailure(message)},selectedIndex)
}

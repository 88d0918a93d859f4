/*
 * Fetches the dispute at selectedIndex; on success it replaces selectedIndex with the returned id,
 * binds the output, and only then calls onSuccess.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.Message

suspend fun DisputeDetailViewModel.loadDisputeDetail(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onFailure: (Message) -> Unit) {
    useCase.getDispute(onLoading,{output: DisputeOutput ->
        selectedIndex = output.id
        bind(output)
        onSuccess()
    },onFailure , selectedIndex)
}

/*
 * Forwards the app-settings request to the jobs-list use case, passing the request and error
 * callbacks through unchanged.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.Message

suspend fun JobListViewModel.getAppSettings(
    onRequest: (Any?) -> Unit,
    onSuccess: (AppSetttingsOutput) -> Unit,
    onError: (Message) -> Unit
) =
    jobsListUsecase.getAppSettings(onRequest, onSuccess = { onSuccess(it) }, onError)

/*
 * Sends a report to the use case, built from the selected position, the validator value (empty
 * string when null) and the report type.
 */
package app.base.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReportInput

suspend fun ReportViewModel.submitReport(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    useCase.submitReport(onLoading, onSuccess, onError, ReportInput(selectedPosition, validator.value ?: "", reportType.getValue()))
}

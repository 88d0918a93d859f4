package app.base.vm

import app.obrabex.datainterfaces.models.ReportInput

suspend fun ReportViewModel.submitReportCoroutine(
    onSuccess: (String?) -> Unit,
    onComplete: () -> Unit,
    onError: (ApiException?) -> Unit
) {
    // A null report is sent as an empty string.
    useCase.submitReport(onSuccess, { onComplete() }, onError, ReportInput(selectedPosition, report.value ?: "", reportType.id))
}

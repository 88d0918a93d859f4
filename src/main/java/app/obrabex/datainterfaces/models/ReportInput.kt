/*
 * Request body for a report: the target resource id, the report text and an integer report type.
 */
package app.obrabex.datainterfaces.models

data class ReportInput (
    private val resourceId: Int,
    private val report: String,
    private val reportType: Int
) {
    fun getReport() : String {
        return report
    }
}

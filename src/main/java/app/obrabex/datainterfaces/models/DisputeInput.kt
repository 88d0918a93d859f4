/*
 * Groups reason, summary, optional document ids and a job id together.
 */
package app.obrabex.datainterfaces.models

data class DisputeInput (
    val reason: String,
    val summary: String,
    val docIds: List<Int>?,
    val jobId: Int
)

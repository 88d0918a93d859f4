/*
 * Holds job counts per state, each defaulting to zero when not passed in.
 */
package app.obrabex.datainterfaces.models

data class JobCountOutput(
    val offeredCount: Int = 0,
    val assignedCount: Int = 0,
    val awaitingConfirmationCount: Int = 0,
    val disputedCount: Int = 0,
    val completedCount: Int = 0,
    val totalJobsCount: Int = 0
)

package app.obrabex.datainterfaces.models

/**
 * The server's app settings: the share of the budget kept when a job is cancelled.
 */
data class AppSetttingsOutput(
    val cancellationFeeRate: Double = 0.0)

package app.obrabex.datainterfaces.models

/**
 * The amount limits for one currency: the job budget range and the Eldeno token amount. Missing
 * values fall back to 0.
 */
data class AmountLimitsOutput(
    val minJobBudget: Double = 0.0,
    val maxJobBudget: Double = 0.0,
    val eldenoTokenAmount: Double = 0.0
)

/*
 * Pairs a Double amount with an Int withdrawalId; neither may be null.
 */
package app.obrabex.datainterfaces.models

data class WithdrawalRequestInput(
        val amount: Double,
        val withdrawalId: Int
)

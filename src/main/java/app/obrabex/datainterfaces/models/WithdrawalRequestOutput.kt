/*
 * Holds one withdrawal request with a Joda-Time creation time; every field is mutable.
 */
package app.obrabex.datainterfaces.models

import org.joda.time.DateTime

data class WithdrawalRequestOutput(
        var id: Int,
        var amount: Double,
        var status: Int,
        var withdrawalMethod: WithdrawalMethodShort?,
        var createdAt: DateTime?,
        var currency: String?)

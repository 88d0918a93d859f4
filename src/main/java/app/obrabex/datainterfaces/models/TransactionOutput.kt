/*
 * Describes one transaction: its amount and status, nullable links to a user, a withdrawal method
 * and a job, and currency figures (currency, usdAmount, exchangeRate). It also holds a nullable
 * Joda-Time DateTime for the creation time.
 */
package app.obrabex.datainterfaces.models

import org.joda.time.DateTime

data class TransactionOutput(val id: Int, val type: Int,
                             val amount: Double,
                             val status: Int, val user: UserShort?, val withdrawalMethod:
                             WithdrawalMethodShort?, val job: JobMinimal?, val createdAt:
                             DateTime?,
                             val aydoShare: Double?,
                             val aydoShareAmount: Double?, val currency: String?, val usdAmount:
                             Double,
                             val exchangeRate: Double, val targetType: Int)

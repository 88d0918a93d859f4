/*
 * Pairs paging info with one page of withdrawal requests; either may be null.
 */
package app.obrabex.datainterfaces.models

data class WithdrawalRequestPage(
        var pageInfo: PageInfo?,
        var withdrawalRequests: List<WithdrawalRequestOutput>?)

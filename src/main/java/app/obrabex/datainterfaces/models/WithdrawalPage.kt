/*
 * Pairs paging info with one page of withdrawal methods; either may be null.
 */
package app.obrabex.datainterfaces.models

data class WithdrawalPage(
        var pageInfo: PageInfo?,
        var withdrawalMethods: List<WithdrawalMethodOutput>?)

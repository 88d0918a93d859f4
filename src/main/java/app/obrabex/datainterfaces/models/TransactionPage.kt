/*
 * Pairs paging info with a list of transactions; either may be null.
 */
package app.obrabex.datainterfaces.models

data class TransactionPage(val pageInfo: PageInfo?, val transactions: List<TransactionOutput>?)

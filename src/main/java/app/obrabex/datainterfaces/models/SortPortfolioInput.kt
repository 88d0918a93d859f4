/*
 * Wraps a private list of portfolio sort inputs as one value.
 */
package app.obrabex.datainterfaces.models

data class SortPortfolioInput(private val portfolios: List<PortfolioSortInput>)

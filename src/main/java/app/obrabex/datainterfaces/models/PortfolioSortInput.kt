/*
 * Pairs a portfolio id with a sort order that the caller can change later through setSortOrder.
 */
package app.obrabex.datainterfaces.models

data class PortfolioSortInput(
    private val portfolioId: Int,
    private var sortOrder: Int
) {
    fun setSortOrder(sortOrder: Int) {
        this.sortOrder = sortOrder
    }
}

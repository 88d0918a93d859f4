/*
 * Holds one page of portfolio results: optional paging info and an optional list, both exposed
 * only through getters.
 */
package app.obrabex.datainterfaces.models

data class PortfolioPage (
    private var pageInfo: PageInfo?,
    private var portfolios: List<PortfolioOutput>?
) {

    fun getPageInfo() : PageInfo? {
        return pageInfo
    }

    fun getPortfolios() : List<PortfolioOutput>? {
        return portfolios
    }
}

/*
 * Loads portfolios a page at a time, either the pages of a single portfolio or the general
 * portfolio list, depending on whether portfolioId is set. Each result or failure is passed to
 * fetchPage's callbacks.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.PortfolioApi2
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.Portfolio
import app.obrabex.datainterfaces.models.PortfolioPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PortfolioDataSource(
    val portfolioId: Int?,
    parseErrors: ParseErrors,
    portfolioRepository: PortfolioApi2
) : BaseDataSource<Portfolio, PortfolioApi2>(portfolioRepository, parseErrors) {

    override suspend fun fetchPage(
        info: PageInfo,
        onSuccess: (PageInfo, List<Portfolio>) -> Unit,
        onError: (Response<*>) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            // With portfolioId = 7 the request is getPortfolioPage(7, page, timestamp). With null
            // it is getPortfolios(page, timestamp), and no id is sent.
            if(portfolioId != null)
                repository.getPortfolioPage(portfolioId, info.page, info.timestamp).await()
            else
                repository.getPortfolios(info.page, info.timestamp).await()
        }

        when (result.isSuccessful()) {
            // If a successful response has a null body, neither callback is called. Missing page
            // info or portfolios default to PageInfo() and an empty list.
            true -> result.body()?.let { onSuccess(it.getPageInfo() ?: PageInfo(), it.getPortfolios() ?: emptyList()) }
            // Any non-2xx response is passed to onError as the raw Response.
            false -> onError(result)
        }
    }
}

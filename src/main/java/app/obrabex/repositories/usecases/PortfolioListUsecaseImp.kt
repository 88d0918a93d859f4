/*
 * Builds paged portfolio listings and sends portfolio sort-order changes to the portfolio API.
 * getPortfolios wires a PortfolioDataSourceFactory into a LivePagedList that runs on a shared
 * fetch pool. It exposes initial-load and per-page status by switching to whichever data source
 * the factory currently publishes. updatePortfolioSortOrder reports loading and then success or
 * error through caller callbacks, and passes failures to the BaseUsecase helpers.
 */
package app.obrabex.repositories.usecases

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.SortPortfolioInput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.PortfolioApi2
import app.obrabex.repository.PortfolioSortViewModel
import app.obrabex.repositories.pagination.PortfolioDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class PortfolioListUsecaseImp(
    private val portfolioRepository: PortfolioApi2,
    private val parseErrors: ParseErrors
) : BaseUsecase(parseErrors), PortfolioSortViewModel {

    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }

    /**
     * Pages hold 20 items with placeholders on, the first load asks for 10, and the next page is
     * fetched when the list is within one item of its loaded end.
     */
    private val pagingConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(10)
        .setPageSize(20)
        .build()

    override fun getPortfolios(portfolioId: Int?): Listing<PortfolioOutput> {
        val portfolioFactory =
            PortfolioDataSourceFactory(portfolioId, parseErrors, portfolioRepository)

        // Paging starts from an empty cursor on page 1
        val livePagedList = LivePagedListBuilder(portfolioFactory, pagingConfig)
            .setFetchExecutor(fetchExecutor)
            .setInitialLoadKey(PageInfo(null, 0, false, 0, 1))
            .build()

        // switchMap follows the factory's latest source, so after an invalidation the status
        // streams report the new source rather than the stale one.
        val initialStatus = Transformations.switchMap(
            portfolioFactory.sourceLiveData,
            PortfolioInitialStatusMapper
        )
        val paginationStatus =
            Transformations.switchMap(portfolioFactory.sourceLiveData, PortfolioPageStateMapper)
        return Listing(
            livePagedList,
            initialStatus,
            paginationStatus
        )
    }

    override suspend fun updatePortfolioSortOrder(
        onLoading: (Boolean) -> Unit,
        onSuccess: (Message?) -> Unit,
        onError: (Message) -> Unit,
        input: SortPortfolioInput?
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                portfolioRepository
                    .sortPortfolios(input)
                    .await()
            }
            onLoading(false)
            if (response.isSuccessful) {
                // A successful response with a null body calls neither onSuccess nor onError, so
                // the caller only sees loading end.
                response.body()?.let { onSuccess(it) }
            } else {
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // Loading is cleared before the error is reported, as on the success path.
            onLoading(false)
            handleException(e, onError)
        }
    }


}

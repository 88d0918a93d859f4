/*
 * Loads wallet data: a one-shot wallet info request and two paged lists, one for withdrawal
 * requests and one for transactions. Each list gets a fresh data-source factory on every call. The
 * factories share one paging config and one fetch thread pool. Each returned Listing bundles the
 * paged LiveData with page-state and initial-status LiveData. These are switch-mapped from the
 * factory's sourceLiveData, so they always follow the data source it currently holds.
 */
package app.obrabex.repositories.usecases

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.TransactionOutput
import app.obrabex.datainterfaces.models.WalletInfo
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.WalletApi2 as WalletApi
import app.obrabex.repository.WalletApi2
import app.obrabex.repositories.pagination.TransactionDataSourceFactory
import app.obrabex.repositories.pagination.WithdrawalRequestDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import java.util.concurrent.Executors

class TransactionHistoryUsecaseImp(
    private val walletRepository: WalletApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), WalletApi2 {

    /**
     * Placeholders are off, so the list size is only what has loaded. The first load asks for 30
     * items, three pages of 10. Later loads fetch 10 items. A prefetch distance of 1 requests the
     * next page only when the user is one item from the end.
     */
    private val pagingConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(30)
        .setPageSize(10)
        .build()

    companion object {
        /** Shared by both listings of every instance: one pool of five fetch threads. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }

    /**
     * The constructor parameter is not a property, so this field keeps it for the data-source
     * factories built in the listing methods.
     */
    private val parseErrors7 = parseErrors

    /**
     * Callbacks follow the same order as the other use cases: loading on, then loading off with a
     * result or an error.
     */
    override suspend fun getWalletInfo(
        onLoading: (Boolean) -> Unit,
        onSuccess: (WalletInfo) -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        try {
            val response =
                withContext(Dispatchers.IO) { walletRepository.getWalletInfo().await() }
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    if (data != null) {
                        onLoading(false)
                        onSuccess(data)
                    }
                }
                else -> {
                    onLoading(false)
                    handleResponseError(response, onError)
                }
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override fun getWithdrawalRequests(
    ): Listing<WithdrawalRequestOutput> {

        val dataSourceFactory =
            WithdrawalRequestDataSourceFactory(parseErrors7, walletRepository)

        // Each call uses the shared pool of five fetch threads, and paging starts from page 1.
        val pagedList = LivePagedListBuilder(dataSourceFactory, pagingConfig)
            .setFetchExecutor(fetchExecutor)
            .setInitialLoadKey(PageInfo(null, page = 1)).build()

        // switchMap drops the previous source's initialStatus and observes the new one whenever
        // sourceLiveData emits a new data source.
        val initialLoading =
            Transformations.switchMap(
                dataSourceFactory.sourceLiveData
            ) { input -> input.initialStatus }

        val networkStatus = Transformations.switchMap(
            dataSourceFactory.sourceLiveData
        ) { input -> input.pageState }

        // A fresh factory per call means two calls return independent listings with separate data
        // sources.
        return Listing(
            pagedList = pagedList,
            pageState = networkStatus,
            initialStatus = initialLoading,
        )
    }

    override fun getTransactions(
        startDate: LocalDate?,
        endDate: LocalDate?
    ): Listing<TransactionOutput> {

        // The optional dates are passed to the factory unchanged. Null values are not checked
        // here.
        val dataSourceFactory =
            TransactionDataSourceFactory(
                startDate,
                endDate,
                parseErrors7, walletRepository
            )

        // This uses the same config, shared executor and page-1 initial key as the withdrawal
        // listing.
        val pagedList = LivePagedListBuilder(dataSourceFactory, pagingConfig)
            .setFetchExecutor(fetchExecutor)
            .setInitialLoadKey(PageInfo(null, page = 1)).build()

        val initialLoading =
            Transformations.switchMap(
                dataSourceFactory.sourceLiveData
            ) { input -> input.initialStatus }

        val networkStatus = Transformations.switchMap(
            dataSourceFactory.sourceLiveData
        ) { input -> input.pageState }

        return Listing(
            pagedList = pagedList,
            pageState = networkStatus,
            initialStatus = initialLoading,
        )
    }
}

/*
 * Loads one page of wallet transactions between optional start and end dates for the shared paging
 * base. The request runs on the IO dispatcher, a successful body goes to onSuccess, and a failed
 * response goes to onError.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.WalletApi2
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.TransactionOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import retrofit2.Response

class TransactionDataSource(private val startDate: LocalDate?, private val endDate: LocalDate?, parseErrors: ParseErrors, repository: WalletApi2) : BaseDataSource<TransactionOutput, WalletApi2>(repository, parseErrors) {

    override suspend fun fetchPage(pageFilter: PageInfo, onSuccess: (pageInfo: PageInfo, data: List<TransactionOutput>) -> Unit, onError: (response: Response<*>) -> Unit) {
        val response = withContext(Dispatchers.IO) {
            // The date bounds are fixed for each instance, so every page from this source uses the
            // same range; only the page and timestamp change.
            repository.getTransactonHistory(startDate, endDate, pageFilter.page, pageFilter.timestamp).await()
        }

        if (response.isSuccessful()) {
            // A successful response without a body calls neither callback.
            response.body()?.also { response ->
                onSuccess(response.pageInfo ?: PageInfo(), response.transactions ?: emptyList())
            }
        } else {
            onError(response)
        }
    }
}

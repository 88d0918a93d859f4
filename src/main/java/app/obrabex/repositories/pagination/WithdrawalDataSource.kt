/*
 * Loads pages of withdrawal methods for the shared paging base class. The page number and
 * timestamp go to getWithdrawalMethodList with a fixed 100 as the third argument. The result goes
 * to onSuccess, or, on a non-success status, the raw response goes to onError.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.WithdrawalMethodApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.WithdrawalMethod
import app.obrabex.datainterfaces.models.WithdrawalPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class WithdrawalDataSource(
    parseErrors: ParseErrors,
    portfolioRepository: WithdrawalMethodApi
) : BaseDataSource<WithdrawalMethod, WithdrawalMethodApi>(portfolioRepository, parseErrors) {

    override suspend fun fetchPage(
        info: PageInfo,
        onSuccess: (PageInfo, List<WithdrawalMethod>) -> Unit,
        onError: (Response<*>) -> Unit
    ) {
        // The request and its await run on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            repository.getWithdrawalMethodList(
                info.page,
                info.timestamp,
                100
            ).await()
        }

        with(result) {
            if (isSuccessful) {
                // A missing pageInfo or method list is replaced by a default PageInfo and an empty
                // list. A successful response without a body triggers no callback.
                body()?.let { onSuccess(it.pageInfo ?: PageInfo(), it.withdrawalMethods ?: emptyList()) }
            } else {
                onError(result)
            }
        }
    }
}

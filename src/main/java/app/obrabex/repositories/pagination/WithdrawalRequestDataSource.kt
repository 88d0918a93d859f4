/*
 * Requests one page of withdrawal requests on the IO dispatcher, using the page and timestamp from
 * the given PageInfo. It then routes the outcome to the paging callbacks: a successful response
 * goes to onSuccess and an unsuccessful one to onError.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.WalletApi2
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class WithdrawalRequestDataSource(parseErrors: ParseErrors, repository: WalletApi2) :
        BaseDataSource<WithdrawalRequestOutput, WalletApi2>(repository, parseErrors) {

    override suspend fun fetchPage(
            pageIndex: PageInfo,
            onSuccess: (PageInfo, List<WithdrawalRequestOutput>) -> Unit,
            onError: (Response<*>) -> Unit
    ) {
        val withdrawalListResponse =
                withContext(Dispatchers.IO) {
                    repository.getWithdrawalRequestsList(pageIndex.page, pageIndex.timestamp)
                            .await()
                }
        if (withdrawalListResponse.isSuccessful) {
            val data = withdrawalListResponse.body()
            // A null body on success calls neither callback. Otherwise, a missing page info
            // becomes a default PageInfo and a missing request list becomes empty before onSuccess
            // runs.
            if (null != data) {
                onSuccess.invoke(data.pageInfo ?: PageInfo(), data.withdrawalRequests ?: emptyList())
            }
        } else {
            onError.invoke(withdrawalListResponse)
        }
    }
}

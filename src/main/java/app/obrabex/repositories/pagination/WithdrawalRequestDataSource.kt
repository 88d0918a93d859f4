package app.obrabex.repositories.pagination

import app.obrabex.api.ApiResponse
import app.obrabex.api.WalletApi2
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawalRequestDataSource(parseErrors: ParseErrors, repository: WalletApi2) :
        BaseDataSource<WalletApi2, WithdrawalRequest>(repository, parseErrors) {

    /**
     * Loads one page of withdrawal requests and hands the server's page info and the
     * withdrawal_requests list to onSuccess.
     */
    override suspend fun fetchPage(
            pageIndex: PageInfo,
            onSuccess: (PageInfo, List<WithdrawalRequest>) -> Unit,
            onError: (ApiResponse<*>) -> Unit
    ) {
        val withdrawalListResponse =
                withContext(Dispatchers.IO) {
                    repository.getWithdrawalRequestsList(
                                    page = pageIndex.page,
                                    timestamp = pageIndex.timestamp
                            )
                            .await()
                }
        if (withdrawalListResponse.isSuccessful) {
            val data = withdrawalListResponse.body
            // A successful response with an empty body leaves both callbacks uncalled.
            if (null != data) {
                onSuccess.invoke(data.pageInfo, data.withdrawal_requests)
            }
        } else {
            onError.invoke(withdrawalListResponse)
        }
    }
}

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
) : BaseDataSource<WithdrawalPage, WithdrawalMethod>(portfolioRepository, parseErrors) {

    override suspend fun getData(
        info: PageInfo,
        onSuccess: (PageInfo, List<WithdrawalMethod>) -> Unit,
        onError: (Response<WithdrawalPage>) -> Unit
    ) {
        // The constructor passes a WithdrawalMethodApi to the base class, so this cast holds. The
        // request and its await run on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            (repository as WithdrawalMethodApi).getWithdrawalMethodList(
                info.page,
                info.timestamp,
                100
            ).await()
        }

        with(result) {
            if (isSuccessful) {
                // A successful response with no body calls neither onSuccess nor onError.
                body()?.let { onSuccess(it.pageInfo, it.withdrawalMethods) }
            } else {
                onError(result)
            }
        }
    }
}

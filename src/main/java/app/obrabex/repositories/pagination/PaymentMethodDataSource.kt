/*
 * Loads one page of payment methods for each fetchPage call. It sends the page number and
 * timestamp from the given PageInfo to the API, then reports either the parsed page or the failed
 * response through the callbacks.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.PaymentMethodApi2
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.PaymentMethod
import app.obrabex.datainterfaces.models.PaymentPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PaymentMethodDataSource(
    parseErrors: ParseErrors,
    portfolioRepository: PaymentMethodApi2
) : BaseDataSource<PaymentMethod, PaymentMethodApi2>(portfolioRepository, parseErrors) {

    override suspend fun fetchPage(
        info: PageInfo,
        onSuccess: (PageInfo, List<PaymentMethod>) -> Unit,
        onError: (Response<*>) -> Unit
    ) {
        // The network call runs on the IO dispatcher, and only the Response is returned to the
        // calling context, so the callbacks run outside the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            repository.getPaymentMethodList(info.page, info.timestamp).await()
        }

        when (result.isSuccessful()) {
            // If a successful response has a null body, neither callback is called. A missing
            // pageInfo or list falls back to a default PageInfo or an empty list.
            true -> result.body()?.let { onSuccess(it.pageInfo ?: PageInfo(), it.paymentMethods ?: emptyList()) }
            false -> onError(result)
        }
    }
}

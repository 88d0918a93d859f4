/*
 * Wraps the app's network APIs for payment methods, job offers, the wallet and the current user in
 * callback-style suspend functions, plus a paged list of payment methods. Each suspend method
 * raises the loading flag, runs its request on the IO dispatcher, and then either lowers the flag
 * and passes the body to onSuccess, or lowers it and hands the failed response or exception to the
 * base class handlers along with onError. getPaymentMethods builds LiveData paging on a shared
 * thread pool instead. getUser chains two requests: it fetches the user, saves it to session
 * preferences, and then fetches amount limits for that user's currency.
 */
package app.obrabex.repositories.usecases

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.api.JobApi2
import app.obrabex.api.NotificationApi
import app.obrabex.api.PaymentMethodApi2
import app.obrabex.api.ProfileApi
import app.obrabex.api.WalletApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.WalletViewModel
import app.obrabex.datainterfaces.models.JobAssignmentInput
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.PaymentMethodInput
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.WalletInfo
import app.obrabex.repositories.pagination.PaymentMethodDataSourceFactory
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * Extends BaseUsecase with the same parseErrors instance that it also gives to each payment-method
 * data source factory.
 */
class PaymentMethodsUsecaseImp(
    private val methodRepository: PaymentMethodApi2,
    private val userRepository: ProfileApi,
    private val jobRepository: JobApi2,
    private val commonRepository: NotificationApi,
    private val walletRepository: WalletApi2,
    private val preferencesHelper: SessionPrefs,
    private val parseErrors: ParseErrors,
) : BaseUsecase(parseErrors), WalletViewModel {

    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }

    /**
     * Loads pages of 20 with a first-load hint of 10, and prefetches once a page is within one
     * item of the loaded edge. With placeholders enabled, positions that are not loaded yet appear
     * as nulls when the source reports a total count.
     */
    private val pagingConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(10)
        .setPageSize(20)
        .build()

    override suspend fun addPaymentMethod(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit, onError: (Message) -> Unit,
        input: PaymentMethodInput
    ) {
        // The flag is raised before the try block, so the request failure path and the exception
        // path below both lower it before reporting.
        onLoading.invoke(true)
        try {
            // Only the await runs on the IO dispatcher; the response comes back to the caller's
            // context, so the callbacks run there.
            val response = withContext(Dispatchers.IO) {
                methodRepository.createPaymentMethod(input).await()
            }

            if (response.isSuccessful) {
                response.body()?.let {
                    onLoading.invoke(false)
                    onSuccess()
                }
            } else {
                onLoading.invoke(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading.invoke(false)
            handleException(e, onError)
        }
    }

    override suspend fun acceptAnOfferForJob(
        onLoading: (Boolean) -> Unit,
        onSuccess: (JobOutput) -> Unit,
        onError: (Message) -> Unit,
        input: JobAssignmentInput
    ) {
        onLoading.invoke(true)
        try {
            val response = withContext(Dispatchers.IO) {
                // The accepted offer is sent as a JobAssignmentInput, and the resulting JobOutput
                // body goes to onSuccess.
                jobRepository.offerJob(input).await()
            }


            if (response.isSuccessful) {
                response.body()?.let {
                    onLoading.invoke(false)
                    onSuccess(it)
                }
            } else {
                onLoading.invoke(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading.invoke(false)
            handleException(e, onError)
        }
    }

    override suspend fun getWalletInfo(
        onLoading: (Boolean) -> Unit,
        onSuccess: (WalletInfo) -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading.invoke(true)
        try {
            val response = withContext(Dispatchers.IO) {
                walletRepository.getWalletInfo().await()
            }


            if (response.isSuccessful) {
                response.body()?.let {
                    onLoading.invoke(false)
                    onSuccess(it)
                }
            } else {
                onLoading.invoke(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading.invoke(false)
            handleException(e, onError)
        }
    }

    /**
     * Each call returns an independent Listing that is ready to observe; the caller keeps it for
     * as long as the list is shown.
     */
    override fun getPaymentMethods(): Listing<PaymentMethodOutput> {
        val sourceFactory = PaymentMethodDataSourceFactory(parseErrors, methodRepository)

        // Each call builds a new source factory, so separate listings never share paging state;
        // all of them share one five-thread fetch pool.
        val livePagedList = LivePagedListBuilder(sourceFactory, pagingConfig)
            .setFetchExecutor(fetchExecutor)
            .setInitialLoadKey(PageInfo(null, page = 1))
            .build()

        // switchMap subscribes again each time sourceLiveData emits a new data source, so after
        // invalidation the states come from the current source rather than a stale one.
        val refreshState = Transformations.switchMap(
            sourceFactory.sourceLiveData
        ) { input -> input.initialStatus }
        val networkState = Transformations.switchMap(
            sourceFactory.sourceLiveData
        ) { input -> input.pageState }
        // Bundles the paged list with the first-load status and the later-page status, so the UI
        // can tell a full refresh apart from appending more pages.
        return Listing(
            pagedList = livePagedList,
            initialStatus = refreshState,
            pageState = networkState
        )
    }

    override suspend fun getUser(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SelfUserOutput, Double) -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                userRepository.getCurrentUser().await()
            }
            if (response.isSuccessful) {
                response.body()?.let {
                    // The user is converted and saved before the limits request, so the saved copy
                    // stays updated even if that second call fails.
                    val user = it.toSelfUserOutput()
                    preferencesHelper.saveUser(user)

                    // This request depends on the first one because it needs the currency of the
                    // user that was just fetched.
                    val amountLimits = withContext(Dispatchers.IO) {
                        commonRepository.getAmountLimits(user.currency).await()
                    }

                    if (amountLimits.isSuccessful) {
                        amountLimits.body()?.let { amountLimitsOutput ->
                            onLoading(false)
                            // Only the eldenoTokenAmount field of the limits output reaches the
                            // caller, alongside the user.
                            onSuccess(user, amountLimitsOutput.eldenoTokenAmount)
                        }
                    } else {
                        onLoading.invoke(false)
                        handleResponseError(amountLimits, onError)
                    }
                }
            } else {
                onLoading.invoke(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // Exceptions from either request end up here, including one thrown while saving the
            // user.
            onLoading(false)
            handleException(e, onError)
        }
    }
}

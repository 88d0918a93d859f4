/*
 * Drives the payment methods screen on top of ListViewModel's paging support. fetchListing
 * supplies the use case's listing, and load starts observing it. pagedList and networkState expose
 * the base's LiveData to the view, and refresh invalidates the data source. reload launches a
 * separate wallet coroutine in the view model's scope. The index fields use -1 for none, so check
 * for it before using them.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base.vm.ListViewModel
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.repository.WalletViewModel
import kotlinx.coroutines.launch

/**
 * Paged list of the user's payment methods; while choosing, it also pays an offer of a job with
 * the method picked
 */
class PaymentMethodsViewModel(
    application: Application,
    val paymentMethodsUsecase: WalletViewModel
) : ListViewModel<PaymentMethodOutput>(application) {

    /**
     * The job paid for; -1 when none.
     */
    var selectedIndex: Int = -1

    /**
     * The offer accepted; -1 when none.
     */
    var pendingIndex: Int = -1

    /**
     * True while a method is being chosen to pay with.
     */
    var isLoaded: Boolean = false

    /**
     * True when the wallet is paid with instead of a listed method.
     */
    @JvmField
    val isEditing = ObservableBoolean(false)

    /**
     * Starts false, and nothing in this class changes it.
     */
    @JvmField
    val isChoosing = ObservableBoolean(false)

    @JvmField
    val subtitle = ObservableField("")

    /**
     * contentVisible starts true and closeVisible starts false.
     */
    @JvmField
    val contentVisible = ObservableBoolean(true)

    @JvmField
    val closeVisible = ObservableBoolean(false)

    /**
     * The order id of the last card tokenization started, in epoch millis.
     */
    var lastRefreshTime: Long = 0L

    /**
     * Merchant account of the payment service; the card payment service is not part of this
     * build, so both are empty.
     */
    val defaultEmail: String = ""
    val encodedToken: String = ""

    /**
     * The base class calls this when it needs the listing; each call delegates to
     * getPaymentMethods.
     */
    override fun fetchListing(): Listing<PaymentMethodOutput> = paymentMethodsUsecase.getPaymentMethods()

    fun load() {
        // Screen entry point; the base's observeListing does the work.
        observeListing()
    }

    fun pagedList(): LiveData<PagedList<PaymentMethodOutput>> = getPagedList()

    /**
     * Page loading state from the base, for the view's progress and error display.
     */
    fun networkState(): LiveData<PageState> = getPageState()

    fun refresh() {
        // Named refresh for the view; the base's invalidateDataSource does the work.
        invalidateDataSource()
    }

    /**
     * Reloads the wallet balance into [title].
     */
    fun reload() {
        scope.launch {
            // Runs inside scope, so cancelling that scope also stops this reload.
            WalletInfoCoroutine(this@PaymentMethodsViewModel).execute()
        }
    }
}

/*
 * Drives the withdrawal form. It holds the wallet figures and the typed amount as bindable text,
 * checks the amount with a non-empty rule and a range rule, and lists withdrawal methods through
 * the paging support inherited from ListViewModel, with fetchListing as the source. Loading the
 * wallet and sending the withdrawal each launch a coroutine in scope that gets this view model and
 * the caller's callbacks, so outcomes come back only through those callbacks.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base.vm.ListViewModel
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.WalletInfo
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.repository.WithdrawalRepository
import app.validation.ValidatedField
import app.validation.fields.FieldState
import com.app.aydo.R
import kotlinx.coroutines.launch

/**
 * Withdrawal request: the wallet figures, the amount asked for and the withdrawal method to pay
 * it to, picked from a paged list
 */
class WithdrawalAmountViewModel(
    application: Application,
    val walletUsecase: WithdrawalRepository
) : ListViewModel<WithdrawalMethodOutput>(application) {

    /**
     * Null until the wallet info has loaded.
     */
    var walletInfo: WalletInfo? = null

    @JvmField
    val balance = ObservableField("")

    @JvmField
    val available = ObservableField("")

    @JvmField
    val amount = ObservableField("")

    /**
     * Checks only that some text was entered; whether that text is a number in range is left to
     * rangeValidator.
     */
    @JvmField
    val amountValidator: FieldState =
        FieldState().addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)

    /**
     * Passes an amount from the minimum withdrawal up to the wallet balance; fails while the
     * wallet info has not loaded.
     */
    val rangeValidator = ValidatedField.Rule<String> { text ->
        val info = walletInfo
        val value = text?.toDoubleOrNull()
        // walletInfo is read into a local once, so the null check and both comparisons use the
        // same value. With a minimum of 10 and a balance of 250, "10" and "250" pass because both
        // ends are inclusive, while "9.99", "250.01", "" and "12,5" fail.
        info != null && value != null &&
            value >= info.minimumWithdrawalAmount && value <= info.myWalletAmount
    }

    override fun fetchListing(): Listing<WithdrawalMethodOutput> = walletUsecase.getWithdrawalMethods()

    /**
     * Returns at once because launch does not wait; results reach the caller only through
     * onLoading, onComplete and onError.
     */
    fun getWalletInfo(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit) {
        scope.launch {
            GetWalletInfoCoroutine(this@WithdrawalAmountViewModel, onLoading, onComplete, onError).execute()
        }
    }

    fun initPaging() {
        observeListing()
    }

    fun pagedItems(): LiveData<PagedList<WithdrawalMethodOutput>> = getPagedList()

    fun networkState(): LiveData<PageState> = getPageState()

    fun refresh() {
        invalidateDataSource()
    }

    fun retry() {
        retryFailed()
    }

    /**
     * Returns at once like getWalletInfo; the chosen method is handed to WithdrawFundsCoroutine
     * together with this view model and the callbacks.
     */
    fun withdrawFunds(onLoading: (Boolean) -> Unit, onDone: () -> Unit, onError: (Message) -> Unit, method: WithdrawalMethodOutput) {
        scope.launch {
            WithdrawFundsCoroutine(this@WithdrawalAmountViewModel, onLoading, onDone, onError, method).execute()
        }
    }
}

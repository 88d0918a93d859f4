/*
 * Holds wallet screen state for transaction and withdrawal request listings. Two StatusObserver
 * instances, made in the constructor with kinds 0 and 1, turn each listing's PageStatus into busy,
 * error and readiness fields; onCleared detaches them, and applyLoadingState is the shared helper
 * used on the withdrawal side.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.PageStatus;
import app.obrabex.datainterfaces.models.TransactionOutput;
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput;
import app.obrabex.repository.WalletApi2;
import app.base.vm.BaseViewModel;
import app.wallet.model.TransactionFilter;

public final class WalletViewModel extends BaseViewModel {

    public final MutableLiveData<String> title;
    public final ObservableField<String> errorMessage2;
    public final ObservableInt errorCode;
    public final ObservableBoolean isBusy;
    public final ObservableInt emptyVisibility;
    public final ObservableBoolean loading2;
    public final ObservableBoolean dataReady;
    public Listing<TransactionOutput> transactionListing;
    public Listing<WithdrawalRequestOutput> withdrawalListing;
    public final Observer<PageStatus> transactionObserver;
    public final WalletApi2 walletUsecase2;
    public final Observer<PageStatus> withdrawalObserver;
    public TransactionFilter filter;
    public final ObservableBoolean hasFilter = new ObservableBoolean(false);
    public final ObservableInt progressValue;


    public WalletViewModel(@NonNull Application application,
                           @NonNull WalletApi2 usecase) {
        super(application);
        walletUsecase2 = usecase;
        // The filter starts with two null values and 3; hasFilter starts false.
        filter = new TransactionFilter(null, null, 3);
        title = new MutableLiveData<>("");
        errorCode = new ObservableInt(0);
        errorMessage2 = new ObservableField<>("");
        isBusy = new ObservableBoolean(false);
        // The empty view starts hidden and the progress value at 0, while loading2 starts true and
        // dataReady false.
        emptyVisibility = new ObservableInt(View.GONE);
        progressValue = new ObservableInt(0);
        loading2 = new ObservableBoolean(true);
        dataReady = new ObservableBoolean(false);

        // Created after every field they touch is assigned, since each observer holds this view
        // model.
        transactionObserver = new StatusObserver<>(0, this);
        withdrawalObserver = new StatusObserver<>(1, this);
    }

    @Override
    public void onCleared() {
        // Both listings must have been assigned before the view model is cleared, as they are
        // dereferenced without a null check. Removing the observers stops status updates from
        // reaching a cleared view model.
        Listing<TransactionOutput> listing = this.transactionListing;
        listing.getPageStatus().removeObserver(transactionObserver);
        Listing<WithdrawalRequestOutput> listing2 = this.withdrawalListing;
        listing2.getPageStatus().removeObserver(withdrawalObserver);
        super.onCleared();
    }

    public static final void applyLoadingState(WalletViewModel viewModel, boolean loading) {
        viewModel.isBusy.set(loading);
        // Errors are cleared only when loading starts, so an error stored right after loading
        // stops stays visible; dataReady is set true either way. For example, loading true sets
        // isBusy true, errorMessage2 empty and errorCode 0.
        if (loading) {
            viewModel.errorMessage2.set("");
            viewModel.errorCode.set(0);
        }
        viewModel.dataReady.set(true);
    }
}

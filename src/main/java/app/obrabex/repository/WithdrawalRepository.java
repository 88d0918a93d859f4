package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.WalletInfo;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.obrabex.datainterfaces.models.WithdrawalRequestInput;
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface WithdrawalRepository extends WithdrawalMethodListViewModel {
    Object fetchWalletInfo(Function1<? super Boolean, Unit> onLoading, Function1<? super WalletInfo, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    /**
     * Redeclared from WithdrawalMethodListViewModel, so one implementation satisfies both
     * interfaces.
     */
    @Override // app.obrabex.repository.WithdrawalMethodListViewModel
    Listing<WithdrawalMethodOutput> getWithdrawalMethods();

    /**
     * Suspend call; a successful request yields a WithdrawalRequestOutput, a failure a Message.
     */
    Object requestWithdrawal(Function1<? super Boolean, Unit> onLoading, Function1<? super WithdrawalRequestOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, WithdrawalRequestInput withdrawalRequestInput, Continuation<? super Unit> continuation);
}

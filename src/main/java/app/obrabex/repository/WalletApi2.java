package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.TransactionOutput;
import app.obrabex.datainterfaces.models.WalletInfo;
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

public interface WalletApi2 {
	/**
	 * Joda LocalDate values carry no time zone; the two dates bound the transactions listed.
	 */
	Listing<TransactionOutput> getTransactions(LocalDate startDate, LocalDate endDate);
	/**
	 * Withdrawals take no filter.
	 */
	Listing<WithdrawalRequestOutput> getWithdrawals();
	Object loadWalletInfo(Function1<? super Boolean, Unit> onLoading, Function1<? super WalletInfo, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

package app.obrabex.api;

import app.obrabex.datainterfaces.models.TransactionPage;
import app.obrabex.datainterfaces.models.WalletInfo;
import app.obrabex.datainterfaces.models.WithdrawalRequestInput;
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput;
import app.obrabex.datainterfaces.models.WithdrawalRequestPage;

import kotlinx.coroutines.Deferred;

import org.joda.time.LocalDate;

import retrofit2.Response;

/**
 * Wallet calls. Unlike the other paged calls, getTransactonHistory and getWithdrawalRequestsList
 * take no pageSize. The dates are Joda LocalDate, so they carry no time of day or zone.
 * createWithdrawalMethod here takes a WithdrawalRequestInput and returns a
 * WithdrawalRequestOutput. It shares its name with the WithdrawalMethodApi call but not its types.
 */
public interface WalletApi2 {
    /**
     * Gets user's wallet balance
     * @return User's wallet balance
     */
    Deferred<Response<WalletInfo>> getWalletInfo();

    /**
     * Creates a new withdrawal request
     * @param input Input for creating a withdrawal request.
     * @return The created request.
     */
    Deferred<Response<WithdrawalRequestOutput>> createWithdrawalMethod(WithdrawalRequestInput input);

    /**
     * Get a user's wallet transaction history.
     * @param startDate Date to start filtering from.
     * @param endDate Date to stop filtering at.
     * @param page The page to be returned.
     * @param searchKey Search key to filter transactions by.
     * @return A list of transaction history.
     */
    Deferred<Response<TransactionPage>> getTransactonHistory(LocalDate startDate,
                                                 LocalDate endDate,
                                                 int page,
                                                 String searchKey);

    /**
     * Get user's withdrawal requests.
     * @param page The page we want to get.
     * @param searchKey Search key to filter requests by.
     * @return The list of withdrawal requests.
     */
    Deferred<Response<WithdrawalRequestPage>> getWithdrawalRequestsList(int page, String searchKey);
}

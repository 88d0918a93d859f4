/*
 * Implements WalletApi2 by forwarding wallet info, transaction history, withdrawal-request listing
 * and withdrawal creation to the injected WalletApi. Each Deferred response is returned without
 * being awaited or read. The single delegate is fixed at construction.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.api.WalletApi2;
import app.obrabex.datainterfaces.models.TransactionPage;
import app.obrabex.datainterfaces.models.WalletInfo;
import app.obrabex.datainterfaces.models.WithdrawalRequestInput;
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput;
import app.obrabex.datainterfaces.models.WithdrawalRequestPage;
import app.obrabex.repositories.remote.api.WalletApi;

import kotlinx.coroutines.Deferred;

import org.joda.time.LocalDate;

import retrofit2.Response;

public final class WalletRemote implements WalletApi2 {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final WalletApi walletApi;


    public WalletRemote(WalletApi api) {
        this.walletApi = api;
    }


    @Override
    public Deferred<Response<WithdrawalRequestOutput>> createWithdrawalMethod(WithdrawalRequestInput body) {
        return walletApi.createWithdrawalMethod(body);
    }

    @Override
    public Deferred<Response<TransactionPage>> getTransactonHistory(LocalDate startDate, LocalDate endDate, int page, String filter) {
        return walletApi.getTransactonHistory(startDate, endDate, page, filter);
    }

    @Override
    public Deferred<Response<WalletInfo>> getWalletInfo() {
        return walletApi.getWalletInfo();
    }

    @Override
    public Deferred<Response<WithdrawalRequestPage>> getWithdrawalRequestsList(int page, String filter) {
        return walletApi.getWithdrawalRequestsList(page, filter);
    }
}

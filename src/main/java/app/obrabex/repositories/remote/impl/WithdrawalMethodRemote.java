/*
 * Implements WithdrawalMethodApi by passing each get, create, update, delete and list call to the
 * injected WithdrawalApi with unchanged arguments and returning its Deferred response as is. Only
 * the delegate is stored, and nothing is awaited or inspected here.
 */
package app.obrabex.repositories.remote.impl;

import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.WithdrawalMethodInput;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;
import app.obrabex.datainterfaces.models.WithdrawalPage;
import app.obrabex.repositories.remote.api.WithdrawalApi;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

public final class WithdrawalMethodRemote implements WithdrawalMethodApi {
  public final WithdrawalApi withdrawalMethodApi;

  public WithdrawalMethodRemote(WithdrawalApi api) {
    this.withdrawalMethodApi = api;
  }


  @Override
  public Deferred<Response<WithdrawalMethodOutput>> getWithdrawalMethod(int withdrawalId) {
    return withdrawalMethodApi.getWithdrawalMethod(withdrawalId);
  }

  @Override
  public Deferred<Response<WithdrawalMethodOutput>>  updateWithdrawalMethod(int withdrawalId, WithdrawalMethodInput withdrawalMethodInput) {
    return withdrawalMethodApi.editWithdrawalMethod(withdrawalId, withdrawalMethodInput);
  }

  @Override
  public Deferred<Response<WithdrawalMethodOutput>>  createWithdrawalMethod(WithdrawalMethodInput methodInput) {
    return withdrawalMethodApi.createWithdrawalMethod(methodInput);
  }

  @Override
  public Deferred<Response<Message>> deleteWithdrawalMethod(int withdrawalId) {
    return withdrawalMethodApi.deleteWithdrawalMethod(withdrawalId);
  }

  @Override
  public Deferred<Response<WithdrawalPage>> getWithdrawalMethodList(int page, String filter, int sortType) {
    return withdrawalMethodApi.getWithdrawalMethodList(page, filter, sortType);
  }
}

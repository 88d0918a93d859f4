/*
 * Supplies WithdrawalDataSource instances for withdrawal method lists, built from the base
 * factory's parseErrors and repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput;

public final class WithdrawalMethodDataSourceFactory extends PagedDataSourceFactory<WithdrawalMethodOutput, WithdrawalMethodApi> {
  public final MutableLiveData<WithdrawalDataSource> sourceLiveData;
  public WithdrawalDataSource dataSource;

  @Override
  public DataSource<PageInfo, WithdrawalMethodOutput> create() {
    // A fresh source is built per call, as the paging library needs one after each invalidation.
    // It is kept in dataSource and posted to sourceLiveData so observers get the current one.
    WithdrawalDataSource withdrawalDataSource = new WithdrawalDataSource(parseErrors, repository);
    dataSource = withdrawalDataSource;
    sourceLiveData.postValue(withdrawalDataSource);
    return dataSource;
  }

  public WithdrawalMethodDataSourceFactory(ParseErrors parseErrors, WithdrawalMethodApi repository) {
    super(parseErrors, repository);
    sourceLiveData = new MutableLiveData<>();
  }
}

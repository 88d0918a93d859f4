/*
 * Supplies WithdrawalRequestDataSource instances built from the base factory's parseErrors and
 * repository, and exposes the newest one through sourceLiveData.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.WalletApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput;

public final class WithdrawalRequestDataSourceFactory extends PagedDataSourceFactory<WithdrawalRequestOutput, WalletApi2> {
  public final MutableLiveData<WithdrawalRequestDataSource> sourceLiveData;
  public WithdrawalRequestDataSource dataSource;

  @Override
  public DataSource<PageInfo, WithdrawalRequestOutput> create() {
    // Each call builds a new source, which the paging library requires after invalidation.
    // dataSource is updated immediately, while postValue delivers the source to sourceLiveData
    // observers on the main thread.
    WithdrawalRequestDataSource withdrawalRequestDataSource = new WithdrawalRequestDataSource(parseErrors, repository);
    dataSource = withdrawalRequestDataSource;
    sourceLiveData.postValue(withdrawalRequestDataSource);
    return dataSource;
  }

  public WithdrawalRequestDataSourceFactory(ParseErrors parseErrors, WalletApi2 repository) {
    super(parseErrors, repository);
    this.sourceLiveData = new MutableLiveData<>();
  }
}

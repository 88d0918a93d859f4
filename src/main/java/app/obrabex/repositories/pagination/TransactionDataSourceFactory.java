/*
 * Supplies TransactionDataSource instances limited to the start and end dates given to the
 * constructor, with the base factory's parseErrors and repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.WalletApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.TransactionOutput;

import org.joda.time.LocalDate;

public final class TransactionDataSourceFactory extends PagedDataSourceFactory<TransactionOutput, WalletApi2> {
  public final MutableLiveData<TransactionDataSource> sourceLiveData;
  public final LocalDate startDate;
  public final LocalDate endDate;
  public TransactionDataSource dataSource;

  @Override
  public DataSource<PageInfo, TransactionOutput> create() {
    // A new source is built per call because the paging library replaces invalidated ones. The
    // dates are final, so every source covers the same range, and each source is posted to
    // sourceLiveData.
    this.dataSource = new TransactionDataSource(startDate, endDate, parseErrors, repository);
    sourceLiveData.postValue(dataSource);
    return dataSource;
  }

  public TransactionDataSourceFactory(LocalDate startDate, LocalDate endDate, ParseErrors parseErrors, WalletApi2 repository) {
    super(parseErrors, repository);
    this.startDate = startDate;
    this.endDate = endDate;
    this.sourceLiveData = new MutableLiveData<>();
  }
}

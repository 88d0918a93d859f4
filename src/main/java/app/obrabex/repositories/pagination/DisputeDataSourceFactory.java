/*
 * Builds DisputesDataSource instances for the paging library, passing the page size along with the
 * parseErrors and repository held by the base factory.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.DisputeApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.DisputeOutput;
import app.obrabex.datainterfaces.models.PageInfo;

public final class DisputeDataSourceFactory extends PagedDataSourceFactory<DisputeOutput, DisputeApi> {
  public final MutableLiveData<DisputesDataSource> sourceLiveData;
  public final int pageSize;
  public DisputesDataSource dataSource;

  @Override
  public DataSource<PageInfo, DisputeOutput> create() {
    // A new source is built on each call because an invalidated data source cannot be reused. The
    // newest one is kept in dataSource and posted to sourceLiveData so observers can reach it.
    DisputesDataSource source = new DisputesDataSource(pageSize, parseErrors, repository);
    this.dataSource = source;
    sourceLiveData.postValue(source);
    return dataSource;
  }

  public DisputeDataSourceFactory(final int pageSize, ParseErrors parseErrors, DisputeApi repository) {
    super(parseErrors, repository);
    this.pageSize = pageSize;
    this.sourceLiveData = new MutableLiveData<>();
  }
}

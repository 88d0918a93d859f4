/*
 * Supplies ReviewDataSource instances built from a page size, a page limit and the base factory's
 * parseErrors and repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.ReviewOutput;

public final class ReviewDataSourceFactory extends PagedDataSourceFactory<ReviewOutput, ProfileApi> {
  public final MutableLiveData<ReviewDataSource> sourceLiveData;
  public final int pageSize;
  public final int pageLimit;
  public ReviewDataSource dataSource;

  @Override
  public DataSource<PageInfo, ReviewOutput> create() {
    // A new source is built on each call because invalidated ones are not reused. dataSource holds
    // the newest source at once, while sourceLiveData receives it only after postValue reaches the
    // main thread.
    dataSource = new ReviewDataSource(pageSize, pageLimit, parseErrors, repository);
    sourceLiveData.postValue(dataSource);
    return dataSource;
  }

  public ReviewDataSourceFactory(int pageSize, int pageLimit, ParseErrors parseErrors, ProfileApi repository) {
    super(parseErrors, repository);
    this.pageSize = pageSize;
    this.pageLimit = pageLimit;
    this.sourceLiveData = new MutableLiveData<>();
  }
}

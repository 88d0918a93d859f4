/*
 * Supplies JobInquiriesDataSource instances whose queries are fixed by the constructor's page,
 * page size, category id, show-all flag and sort order, plus the base factory's parseErrors and
 * repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.OfferApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.PageInfo;

public final class JobInquiryDataSourceFactory extends PagedDataSourceFactory<JobInquries, OfferApi> {
  public final MutableLiveData<JobInquiriesDataSource> sourceLiveData;
  /**
   * All query settings are final, so changing any of them needs a new factory rather than an
   * invalidation.
   */
  public final int page;
  public final int pageSize;
  public final int categoryId;
  public final boolean showAll;
  public final int sortOrder;
  public JobInquiriesDataSource dataSource;

  @Override
  public DataSource<PageInfo, JobInquries> create() {
    // Each call builds a new source, which the paging library needs after invalidation. It is
    // stored in dataSource and posted to sourceLiveData for observers.
    JobInquiriesDataSource jobInquiriesDataSource = new JobInquiriesDataSource(page, pageSize, categoryId, showAll, sortOrder, parseErrors, repository);
    dataSource = jobInquiriesDataSource;
    sourceLiveData.postValue(jobInquiriesDataSource);
    return dataSource;
  }

  public JobInquiryDataSourceFactory(final int page, final int pageSize, final int categoryId, final boolean showAll, final int sortOrder, ParseErrors parseErrors, OfferApi repository) {
    super(parseErrors, repository);
    this.page = page;
    this.pageSize = pageSize;
    this.categoryId = categoryId;
    this.showAll = showAll;
    this.sortOrder = sortOrder;
    this.sourceLiveData = new MutableLiveData<>();
  }
}

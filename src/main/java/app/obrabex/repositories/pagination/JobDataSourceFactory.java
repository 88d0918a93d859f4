/*
 * Supplies JobDataSource instances for a job list. Each is built from the list type, page size,
 * optional category id and filter given to the constructor, plus the base factory's parseErrors
 * and repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.JobApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.JobFilter;
import app.obrabex.datainterfaces.models.JobListType;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.PageInfo;

public final class JobDataSourceFactory extends PagedDataSourceFactory<JobOutput, JobApi2> {
  public final MutableLiveData<JobDataSource> sourceLiveData;
  public final JobListType jobListType;
  public final int pageSize;
  /**
   * Boxed, so it may be null; it is passed to every source unchanged.
   */
  public final Integer categoryId;
  public final JobFilter filter;
  public JobDataSource dataSource;

  @Override
  public DataSource<PageInfo, JobOutput> create() {
    // A fresh source is built per call because the paging library asks for a new one after
    // invalidation. Posting it lets observers of sourceLiveData reach the current source.
    this.dataSource = new JobDataSource(jobListType, pageSize, categoryId, filter, parseErrors, repository);
    sourceLiveData.postValue(dataSource);
    return dataSource;
  }

  public JobDataSourceFactory(JobListType jobsListType, int pageSize, final Integer categoryId, JobFilter filter, ParseErrors parseErrors, JobApi2 repository) {
    super(parseErrors, repository);
    jobListType = jobsListType;
    this.pageSize = pageSize;
    this.categoryId = categoryId;
    this.filter = filter;
    sourceLiveData =  new MutableLiveData<>();
  }
}

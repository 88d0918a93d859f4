/*
 * Supplies the paging library with JobAlertsDataSource instances built from the base factory's
 * parseErrors and repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.JobAlertApi2;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.PageInfo;

public final class JobAlertDataSourceFactory extends PagedDataSourceFactory<JobAlertOutput, JobAlertApi2> {
  public final MutableLiveData<JobAlertsDataSource> sourceLiveData;
  public JobAlertsDataSource dataSource;

  @Override
  public DataSource<PageInfo, JobAlertOutput> create() {
    // Each call makes a fresh source, as an invalidated one cannot be reused. It is kept in
    // dataSource and posted to sourceLiveData, which delivers it on the main thread later rather
    // than at once.
    JobAlertsDataSource jobAlertsDataSource = new JobAlertsDataSource(parseErrors, repository);
    dataSource = jobAlertsDataSource;
    sourceLiveData.postValue(jobAlertsDataSource);
    return dataSource;
  }

  public JobAlertDataSourceFactory(ParseErrors parseErrors, JobAlertApi2 repository) {
    super(parseErrors, repository);
    this.sourceLiveData = new MutableLiveData<>();
  }
}

/*
 * Supplies UserDataSource instances built only from the base factory's parseErrors and repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.UserShort;

public final class UserDataSourceFactory extends PagedDataSourceFactory<UserShort, ProfileApi> {
  public final MutableLiveData<UserDataSource> sourceLiveData;
  public UserDataSource dataSource;

  @Override
  public DataSource<PageInfo, UserShort> create() {
    // Built anew on each call because an invalidated source is not reused. dataSource is set at
    // once, while sourceLiveData gets the source later through postValue on the main thread.
    UserDataSource userDataSource = new UserDataSource(parseErrors, repository);
    dataSource = userDataSource;
    sourceLiveData.postValue(userDataSource);
    return dataSource;
  }

  public UserDataSourceFactory(ParseErrors parseErrors, ProfileApi repository) {
    super(parseErrors, repository);
    this.sourceLiveData = new MutableLiveData<>();
  }
}

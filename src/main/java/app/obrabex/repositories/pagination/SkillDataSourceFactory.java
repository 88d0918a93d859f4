/*
 * Supplies SkillDataSource instances for one skill list type and an optional category, using the
 * base factory's parseErrors and repository.
 */
package app.obrabex.repositories.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.obrabex.api.ProfileApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.data.paging.PagedDataSourceFactory;
import app.obrabex.datainterfaces.models.PageInfo;
import app.obrabex.datainterfaces.models.SkillItem;
import app.obrabex.datainterfaces.models.SkillListType;

public final class SkillDataSourceFactory extends PagedDataSourceFactory<SkillItem, ProfileApi> {
  public final MutableLiveData<SkillDataSource> sourceLiveData;
  public final SkillListType listType;
  /**
   * Boxed, so it may be null; it is handed to every source as given.
   */
  public final Integer categoryId;
  public SkillDataSource dataSource;

  @Override
  public DataSource<PageInfo, SkillItem> create() {
    // The argument order differs from the constructor's: category id comes first, then
    // parseErrors, list type and repository. A new source is made on each call and posted to
    // sourceLiveData.
    this.dataSource = new SkillDataSource(categoryId, parseErrors, listType, repository);
    sourceLiveData.postValue(dataSource);
    return dataSource;
  }

  public SkillDataSourceFactory(ParseErrors parseErrors, SkillListType type, ProfileApi repository, final Integer categoryId) {
    super(parseErrors, repository);
    this.listType = type;
    this.categoryId = categoryId;
    this.sourceLiveData = new MutableLiveData<>();
  }
}

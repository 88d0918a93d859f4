/*
 * Serves a fixed list of SkillOutput entries as a single page of SkillItem objects, each tagged
 * with the given list type. Since loadBefore and loadAfter return only empty lists, the list never
 * grows beyond that first page.
 */
package app.obrabex.repositories.pagination;

import androidx.paging.PageKeyedDataSource;

import app.obrabex.datainterfaces.models.SkillItem;
import app.obrabex.datainterfaces.models.SkillListType;
import app.obrabex.datainterfaces.models.SkillOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SkillPageKeyedDataSource extends PageKeyedDataSource<Integer, SkillItem> {
  public final SkillListType listType;
  public final List<SkillOutput> items;

  @Override
  public void loadInitial(LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, SkillItem> callback) {
    // The requested load size is ignored: every item goes into the first page, and an empty list
    // gives an empty page.
    List<SkillItem> skillItems = new ArrayList<>();
    for (SkillOutput it : items) {
      skillItems.add(new SkillItem(it.getId(), listType, null, it, false));
    }
    // Both keys are 0 rather than null, so the paging library may still call loadBefore and
    // loadAfter, which answer with empty lists.
    callback.onResult(skillItems, Integer.valueOf(0), Integer.valueOf(0));
  }

  @Override
  public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, SkillItem> callback) {
    callback.onResult(Collections.<SkillItem>emptyList(), 0);
  }

  @Override
  public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, SkillItem> callback) {
    callback.onResult(Collections.<SkillItem>emptyList(), 0);
  }

  /**
   * The constructor keeps the given list as-is, so its contents are read only when loadInitial
   * runs.
   */
  public SkillPageKeyedDataSource(SkillListType type, List<SkillOutput> items) {
    super();
    this.listType = type;
    this.items = items;
  }
}

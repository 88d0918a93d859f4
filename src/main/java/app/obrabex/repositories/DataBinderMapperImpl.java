/*
 * Takes part in Android data binding's mapper lookup for this module. It reports its own layout
 * and id-name tables and lists the base adapters mapper as its one dependency. With no layouts of
 * its own, getDataBinder never builds a binding. The BrNames and LayoutTagMap tables are static
 * and are filled once when each nested class loads.
 */
package app.obrabex.repositories;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This mapper has no layouts of its own. Every layout lookup misses, so these methods return null
 * or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The lookup has no entries, so get always returns 0 and the tag checks below never run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The null check avoids unboxing a missing entry, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // May return null, so callers must allow for it.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is consulted beyond this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrNames {
    /**
     * Sized for the single entry the static block adds.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Only id 0 ("_all") has a name; any other id gives null.
      brNames.put(0, "_all");
    }
  }

  public static class LayoutTagMap {
    /**
     * The map is empty, so getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(0);
  }
}

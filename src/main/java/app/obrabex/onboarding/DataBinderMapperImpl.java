/*
 * Maps data binding layout ids and view tags to the binding classes for two onboarding layouts.
 * getDataBinder turns a layout resource id into a local index, checks the root view's tag, then
 * builds the binding. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString names binding variable ids. collectDependencies lists the mappers of other
 * modules so their layouts can be resolved too.
 */
package app.obrabex.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.databinding.OnboardingPagerBindingImpl;
import app.onboarding.databinding.OnboardingVideoBindingImpl;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not one of this module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.onboarding_fragment, 1);
    layoutIds.put(R.layout.onboarding_item_fragment, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // e.g. onboarding_item_fragment gives 2, while a layout from another module gives 0, and the
    // method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a different tag throws with the received value rather than
          // returning null.
          if("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/onboarding_item_fragment_0".equals(tag)) {
            return new OnboardingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_item_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0, the same not-found value used for layout indexes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.obrabex.base.DataBinderMapperImpl());
    result.add(new app.obrabex.datainterfaces.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all"; ids 1 to 13 are variable names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "callbackId");
      sKeys.put(3, "endpointTag");
      sKeys.put(4, "error");
      sKeys.put(5, "errorType");
      sKeys.put(6, "inProgress");
      sKeys.put(7, "listError");
      sKeys.put(8, "listErrorType");
      sKeys.put(9, "listStateProgress");
      sKeys.put(10, "listVisibilityError");
      sKeys.put(11, "valid");
      sKeys.put(12, "value");
      sKeys.put(13, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/onboarding_fragment_0", R.layout.onboarding_fragment);
      sKeys.put("layout/onboarding_item_fragment_0", R.layout.onboarding_item_fragment);
    }
  }
}

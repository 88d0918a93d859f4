/*
 * Resolves layout ids and view tags to the splash module's binding classes for the data binding
 * runtime. getDataBinder looks the layout up in layoutIds, checks the root view's tag against the
 * expected layout tag and builds the matching binding. getLayoutId maps a tag back to its layout
 * id through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. collectDependencies lists the mappers of the modules this one builds on, so the
 * runtime can consult them as well.
 */
package app.obrabex.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.obrabex.splash.databinding.SplashContentBindingImpl;
import app.obrabex.splash.databinding.SplashPlayerBindingImpl;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the splash module's two layouts, activity_splash and splash_fragment, to their binding
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an unknown layout, so local indices start at 1 and 0 means
   * not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // The values 1 and 2 are the case labels in getDataBinder, so a new layout needs both an entry
    // here and a matching case there.
    layoutIds.put(R.layout.activity_splash, 1);
    layoutIds.put(R.layout.splash_fragment, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout yields 0 and falls through to return null, so the caller can try another
    // mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this fails fast
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // activity_splash is bound by SplashContentBindingImpl, a class not named after the
          // layout.
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  2: {
          // splash_fragment is bound by SplashPlayerBindingImpl, and SplashFragmentBinding in this
          // module extends SplashPlayerBinding.
          if("layout/splash_fragment_0".equals(tag)) {
            return new SplashPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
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
    // A known layout whose first view has a tag still ends in the null below, while an untagged
    // first view throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout is bound from multiple root views.
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.obrabex.base.DataBinderMapperImpl());
    result.add(new app.obrabex.datainterfaces.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The app-wide ids; SplashPlayerBindingImpl.setVariable takes 1 (callback) and 16 (vm).
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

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
      sKeys.put(11, "onAlertChange");
      sKeys.put(12, "onNotificationChange");
      sKeys.put(13, "title");
      sKeys.put(14, "valid");
      sKeys.put(15, "value");
      sKeys.put(16, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the root-view tags checked in getDataBinder, so the two tables must change
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
    }
  }
}

/*
 * Translates Android layout resource ids and view tags into binding objects for seventeen layouts.
 * A static table maps each R.layout id to a local code from 1 to 17. getDataBinder switches on
 * that code, checks that the root view's tag names the same layout, and builds the matching
 * binding. getLayoutId runs the reverse way, from tag string back to resource id through
 * LayoutTagMap, and convertBrIdToString names binding variable ids through BrNames.
 * collectDependencies returns three further mappers, one of them the mapper in
 * app.obrabex.datainterfaces.
 */
package app.obrabex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.AttachmentItemBinding;
import app.ui.databinding.AttachmentItemBindingImpl;
import app.ui.databinding.ButtonsBinding;
import app.ui.databinding.DialogButtonsBindingImpl;
import app.ui.databinding.FormBindingImpl;
import app.ui.databinding.ImageBindingImpl;
import app.ui.databinding.ImageCropFormBinding;
import app.ui.databinding.LocationSearchBinding;
import app.ui.databinding.NetworkListStateLayoutBinding;
import app.ui.databinding.NetworkStateDialogLayoutBinding;
import app.ui.databinding.PageStateBinding;
import app.ui.databinding.PagedListFragmentBinding2;
import app.ui.databinding.PredictionItemBindingImpl;
import app.ui.databinding.QuestionLineBinding;
import app.ui.databinding.SearchListFragmentBinding;
import app.ui.databinding.SimpleListFragmentBinding2;
import app.ui.databinding.ToolbarImageBinding;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled in a static initializer, so all instances share one
 * state that is complete before any method runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats any value not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ADDATTACHMENTLISTITEM = 1;

  private static final int LAYOUT_ATTACHMENTLISTITEM = 2;

  private static final int LAYOUT_CHOOSESKILLLISTITEM = 3;

  private static final int LAYOUT_CROPIMAGEFRAGMENT = 4;

  private static final int LAYOUT_DOCUMENTLISTITEM = 5;

  private static final int LAYOUT_GETLOCATIONFRAGMENT = 6;

  private static final int LAYOUT_LOADERLISTITEM = 7;

  private static final int LAYOUT_LOCATIONLISTITEM = 8;

  private static final int LAYOUT_LOCATIONSETUPDIALOGFRAGMENT = 9;

  private static final int LAYOUT_NETWORKLISTSTATELAYOUT = 10;

  private static final int LAYOUT_NETWORKSTATEDIALOGLAYOUT = 11;

  private static final int LAYOUT_PAGEDLISTFRAGMENT = 12;

  private static final int LAYOUT_PHOTOORFILEDIALOG = 13;

  private static final int LAYOUT_REPORTFRAGMENT = 14;

  private static final int LAYOUT_SEARCHLISTFRAGMENT = 15;

  private static final int LAYOUT_SIMPLELISTFRAGMENT = 16;

  private static final int LAYOUT_VIEWIMAGEFRAGMENT = 17;

  /**
   * Maps R.layout resource ids to the local codes above; it is sized for its 17 entries and filled
   * once in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_attachment_list_item, LAYOUT_ADDATTACHMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_list_item, LAYOUT_ATTACHMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_skill_list_item, LAYOUT_CHOOSESKILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_image_fragment, LAYOUT_CROPIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list_item, LAYOUT_DOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_location_fragment, LAYOUT_GETLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_list_item, LAYOUT_LOADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_list_item, LAYOUT_LOCATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_setup_dialog_fragment, LAYOUT_LOCATIONSETUPDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_list_state_layout, LAYOUT_NETWORKLISTSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_dialog_layout, LAYOUT_NETWORKSTATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paged_list_fragment, LAYOUT_PAGEDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_or_file_dialog, LAYOUT_PHOTOORFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_fragment, LAYOUT_REPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_fragment, LAYOUT_SEARCHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_list_fragment, LAYOUT_SIMPLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_fragment, LAYOUT_VIEWIMAGEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table, such as one handled by another mapper, yields 0, skips
    // the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is checked before the switch, so a known layout with an untagged view
      // fails even before its case is picked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a tag present but wrong raises
        // IllegalArgumentException in the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/<name>_0" for that layout, else
      // an IllegalArgumentException names the layout and the tag received. For example
      // R.layout.report_fragment looks up to 14, and a view tagged "layout/report_fragment_0"
      // yields a FormBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDATTACHMENTLISTITEM: {
          if ("layout/add_attachment_list_item_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_attachment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTLISTITEM: {
          if ("layout/attachment_list_item_0".equals(tag)) {
            return new AttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESKILLLISTITEM: {
          if ("layout/choose_skill_list_item_0".equals(tag)) {
            return new QuestionLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_skill_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPIMAGEFRAGMENT: {
          if ("layout/crop_image_fragment_0".equals(tag)) {
            return new ImageCropFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTLISTITEM: {
          if ("layout/document_list_item_0".equals(tag)) {
            return new AttachmentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for document_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GETLOCATIONFRAGMENT: {
          if ("layout/get_location_fragment_0".equals(tag)) {
            return new LocationSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for get_location_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLISTITEM: {
          if ("layout/loader_list_item_0".equals(tag)) {
            return new PageStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONLISTITEM: {
          if ("layout/location_list_item_0".equals(tag)) {
            return new PredictionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSETUPDIALOGFRAGMENT: {
          if ("layout/location_setup_dialog_fragment_0".equals(tag)) {
            return new DialogButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_setup_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKLISTSTATELAYOUT: {
          if ("layout/network_list_state_layout_0".equals(tag)) {
            return new NetworkListStateLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for network_list_state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATEDIALOGLAYOUT: {
          if ("layout/network_state_dialog_layout_0".equals(tag)) {
            return new NetworkStateDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for network_state_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDLISTFRAGMENT: {
          if ("layout/paged_list_fragment_0".equals(tag)) {
            return new PagedListFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for paged_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOORFILEDIALOG: {
          if ("layout/photo_or_file_dialog_0".equals(tag)) {
            return new ButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_or_file_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTFRAGMENT: {
          if ("layout/report_fragment_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLISTFRAGMENT: {
          if ("layout/search_list_fragment_0".equals(tag)) {
            return new SearchListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLELISTFRAGMENT: {
          if ("layout/simple_list_fragment_0".equals(tag)) {
            return new SimpleListFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEFRAGMENT: {
          if ("layout/view_image_fragment_0".equals(tag)) {
            return new ToolbarImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup, since each code 1 to 17 has a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case builds a binding from several views, so a
      // known layout with a tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag missing from LayoutTagMap.
    if (tag == null) {
      return 0;
    }
    // Reverses getDataBinder's tag check: "layout/report_fragment_0" gives back
    // R.layout.report_fragment. The null check guards the unboxing, because HashMap.get returns
    // null for an unknown tag.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 13 come back as null from SparseArray.get rather than throwing.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the base adapters mapper, the
    // app.obrabex.datainterfaces mapper and the com.jalletor.valifi mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.obrabex.datainterfaces.DataBinderMapperImpl());
    result.add(new com.jalletor.valifi.DataBinderMapperImpl());
    return result;
  }

  public static class BrNames {
    /**
     * Indexes binding variable names by integer id; id 0 is "_all" and ids 1 to 13 follow the
     * names in alphabetical order.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(14);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "callback");
      brNames.put(2, "callbackId");
      brNames.put(3, "endpointTag");
      brNames.put(4, "error");
      brNames.put(5, "errorType");
      brNames.put(6, "inProgress");
      brNames.put(7, "listError");
      brNames.put(8, "listErrorType");
      brNames.put(9, "listStateProgress");
      brNames.put(10, "listVisibilityError");
      brNames.put(11, "valid");
      brNames.put(12, "value");
      brNames.put(13, "vm");
    }
  }

  public static class LayoutTagMap {
    /**
     * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag string each
     * switch case compares against. A layout added to one table therefore needs the matching entry
     * in the other and a case in getDataBinder, or the two directions of lookup disagree.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(17);

    static {
      layoutTags.put("layout/add_attachment_list_item_0", R.layout.add_attachment_list_item);
      layoutTags.put("layout/attachment_list_item_0", R.layout.attachment_list_item);
      layoutTags.put("layout/choose_skill_list_item_0", R.layout.choose_skill_list_item);
      layoutTags.put("layout/crop_image_fragment_0", R.layout.crop_image_fragment);
      layoutTags.put("layout/document_list_item_0", R.layout.document_list_item);
      layoutTags.put("layout/get_location_fragment_0", R.layout.get_location_fragment);
      layoutTags.put("layout/loader_list_item_0", R.layout.loader_list_item);
      layoutTags.put("layout/location_list_item_0", R.layout.location_list_item);
      layoutTags.put("layout/location_setup_dialog_fragment_0", R.layout.location_setup_dialog_fragment);
      layoutTags.put("layout/network_list_state_layout_0", R.layout.network_list_state_layout);
      layoutTags.put("layout/network_state_dialog_layout_0", R.layout.network_state_dialog_layout);
      layoutTags.put("layout/paged_list_fragment_0", R.layout.paged_list_fragment);
      layoutTags.put("layout/photo_or_file_dialog_0", R.layout.photo_or_file_dialog);
      layoutTags.put("layout/report_fragment_0", R.layout.report_fragment);
      layoutTags.put("layout/search_list_fragment_0", R.layout.search_list_fragment);
      layoutTags.put("layout/simple_list_fragment_0", R.layout.simple_list_fragment);
      layoutTags.put("layout/view_image_fragment_0", R.layout.view_image_fragment);
    }
  }
}

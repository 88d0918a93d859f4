/*
 * Wires the clickable views of a layout to a JobStatusListener. The constructor maps thirteen
 * views, creates one ClickListener for each source id from 1 to 8 and invalidates. The first
 * executeBindings pass attaches each listener to its view. Every later tap lands in onItemClick,
 * which switches on the source id and calls the matching method on whatever listener is current at
 * that moment.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.obrabex.base.utils.EditText;
import app.obrabex.ui.callbacks.JobStatusListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.MapViewModel;

import com.app.aydo.R;
import app.core.jobs.databinding.AllJobsFragmentBinding;

/**
 * Toolbar with eight clickable views that all report to a JobStatusListener. Bits: 0x2 listener,
 * 0x4 full rebind. There are no observables, so onFieldChange never asks for a rebind.
 */
public class SearchJobsBinding
  extends AllJobsFragmentBinding
  implements ClickListener.ClickCallback
{
  /**
   * Views with ids but no binding expression: keys are R view ids, values are slots 9 to 12 of the
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Each holds a fixed source id and is never replaced, so it is attached only on a full rebind.
   */
  public final View.OnClickListener clickCallbackBack;
  public final View.OnClickListener clickCallbackClear;
  public final View.OnClickListener clickCallbackFilter;
  public final View.OnClickListener clickCallbackMenu;
  public final View.OnClickListener clickCallbackMore;
  public final View.OnClickListener clickCallbackRoot;
  public final View.OnClickListener clickCallbackSearch;
  public final View.OnClickListener clickCallbackSort;
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tvTitle, 10);
    sViewsWithIds.put(R.id.etSearch, 11);
    sViewsWithIds.put(R.id.fAllJobs, 12);
  }
  
  /**
   * mapBindings fills a 13-slot array, with slots 9 to 12 taken from the id map.
   */
  public SearchJobsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  
  private SearchJobsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[2], (EditText)bindings[11], (FrameLayout)bindings[12], (ImageView)bindings[8], (ImageView)bindings[6], (ImageView)bindings[7], (Toolbar)bindings[9], (TextView)bindings[10]);
    // All bits stay set until invalidateAll, at the end of the constructor, narrows them to 0x4.
    mDirtyFlags = -1L;
    // These views were located through their tags, which are cleared once the fields hold them.
    this.backIcon.setTag(null);
    this.clearIcon.setTag(null);
    this.filterIcon.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.micIcon.setTag(null);
    this.moreIcon.setTag(null);
    this.searchIcon.setTag(null);
    this.sortIcon.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Each source id from 1 to 8 matches exactly one case in onItemClick.
    this.clickCallbackRoot = new ClickListener(this, 5);
    this.clickCallbackFilter = new ClickListener(this, 3);
    this.clickCallbackSearch = new ClickListener(this, 8);
    this.clickCallbackBack = new ClickListener(this, 6);
    this.clickCallbackSort = new ClickListener(this, 4);
    this.clickCallbackClear = new ClickListener(this, 2);
    this.clickCallbackMore = new ClickListener(this, 1);
    this.clickCallbackMenu = new ClickListener(this, 7);
    invalidateAll();
  }
  
  /**
   * Reads no model values; its only work is attaching the eight listeners on a full rebind.
   */
  @Override
  public void executeBindings()
  {
    long flags = 0L;
    // Snapshot and reset under the lock, so bits set during the pass survive for the next one.
    synchronized (this)
    {
      flags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only the full-rebind bit is tested. Listeners read listener on each tap, so a new listener
    // (0x2) needs no reattach.
    if ((flags & 0x4) != 0L)
    {
      // The action follows the source id, not the field name: title (bCancelSearch) 3
      // onSelectedItem, back (bFilter) 5 onRefreshed, search 4 onReset, clear 1 onClosed, mic 2
      // onCleared, filter 8 onMarked, sort 6 onPageLoaded, more 7 onTabChanged.
      titleText.setOnClickListener(clickCallbackFilter);
      backIcon.setOnClickListener(clickCallbackRoot);
      searchIcon.setOnClickListener(clickCallbackSort);
      clearIcon.setOnClickListener(clickCallbackMore);
      micIcon.setOnClickListener(clickCallbackClear);
      filterIcon.setOnClickListener(clickCallbackSearch);
      sortIcon.setOnClickListener(clickCallbackBack);
      moreIcon.setOnClickListener(clickCallbackMenu);
    }
  }
  
  /**
   * Stays true until a pass has consumed the bits, including right after setListener.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return mDirtyFlags != 0L;
    }
  }
  
  /**
   * Assigns rather than ORs, so a pending 0x2 is replaced by the full-rebind bit.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  /**
   * With zero observable slots nothing is ever registered, so no change can arrive here.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setSearchModel(@Nullable MapViewModel model) {}
  
  @Override
  public void setListener(@Nullable JobStatusListener listener)
  {
    this.listener = listener;
    synchronized (this)
    {
      mDirtyFlags |= 2;
    }
    // 1 matches the variable id that setVariable uses for the listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  /**
   * Unknown ids return false without touching any field.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (16 == variableId)
    {
      setSearchModel((MapViewModel)variable);
    }
    else if (1 == variableId)
    {
      setListener((JobStatusListener)variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0)
  {
    // Each case copies the listener field once, so a null listener just drops the tap; ids outside
    // 1 to 8 do nothing.
    switch (sourceId)
    {
    case 8: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onMarked();
      }
      break;
    }
    case 7: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onTabChanged();
      }
      break;
    }
    case 6: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onPageLoaded();
      }
      break;
    }
    case 5: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onRefreshed();
      }
      break;
    }
    case 4: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onReset();
      }
      break;
    }
    case 3: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onSelectedItem();
      }
      break;
    }
    case 2: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onCleared();
      }
      break;
    }
    case 1: 
    {
      JobStatusListener listener = this.listener;
      if (listener != null) {
        listener.onClosed();
      }
      break;
    }
    }
  }
}

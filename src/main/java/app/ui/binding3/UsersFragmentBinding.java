/*
 * Binds a user list screen to a UserListViewModel and a UserListListener. Six model observables
 * use slots 0 and 2 to 6, and slot 1 belongs to the included layout; each observable callback ORs
 * in one dirty bit, the two setters mark 0x80 and 0x100, and invalidateAll marks 0x200.
 * executeBindings snapshots the bits and re-reads only the observables they select. It then sets
 * the apply button label, the visibilities, the radio state and the included layout's values, and
 * finally runs that included binding. Clicks and checks come back through onItemClick and
 * onItemChecked, which call the listener, and radioAll also writes its checked state into
 * isRefreshing.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.aydo.R;

import app.ui.databinding.StatusBinding;
import app.obrabex.ui.callbacks.UserListListener;
import app.ui.callbacks2.CheckedChangeListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.UserListViewModel;
import app.obrabex.home.databinding.FavoritesFragmentBinding;

public class UsersFragmentBinding
  extends FavoritesFragmentBinding
  implements CheckedChangeListener.CheckedChangeCallback, ClickListener.ClickCallback
{
  /**
   * Slot 7 is the included network_list_state_layout, attached under the root at index 0; the size
   * 12 matches the bindings array.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = new ViewDataBinding.IncludedLayouts(12);
  /**
   * The id-only views toolbar, title, radio group and recycler view take slots 8 to 11.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  public final CompoundButton.OnCheckedChangeListener checkedChangeCallback;
  public final View.OnClickListener editClickCallback;
  public final CompoundButton.OnCheckedChangeListener editCheckedCallback;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Chained after checkedChangeCallback on radioAll by the adapter call in executeBindings.
   */
  public InverseBindingListener radioAllandroidCheckedAttrChanged;
  /**
   * Bit map: 0x1 hasError, 0x2 included layout, 0x4 errorMessage, 0x8 loading, 0x10
   * isEmptyVisible, 0x20 isRefreshing, 0x40 errorCode, 0x80 model, 0x100 listener, 0x200 full
   * rebind; every access is synchronized on this.
   */
  public long mDirtyFlags;
  public final View.OnClickListener selectCallback;
  
  static
  {
    sIncludedLayouts.setIncludes(0, new String[] { "network_list_state_layout" }, new int[] { 7 }, new int[] { R.layout.network_list_state_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.rgType, 10);
    sViewsWithIds.put(R.id.rvUsers, 11);
  }
  
  public UsersFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
  }
  
  private UsersFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Seven observable slots; bindings[7] is the included StatusBinding that becomes searchBar.
    super(bindingComponent, root, 7, (ImageView)bindings[1], (Button)bindings[2], (FrameLayout)bindings[5], (StatusBinding)bindings[7], (RadioButton)bindings[3], (RadioButton)bindings[4], (RadioGroup)bindings[10], (RecyclerView)bindings[11], (SwipeRefreshLayout)bindings[6], (Toolbar)bindings[8], (TextView)bindings[9]);
    // Writes the checked state of the radio button back to the model
    this.radioAllandroidCheckedAttrChanged = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        boolean checked = radioAll.isChecked();
        UserListViewModel userListViewModel = model;
        // With no model or no isRefreshing field, the checked state is dropped.
        if (userListViewModel != null)
        {
          ObservableBoolean observableBoolean = userListViewModel.isRefreshing;
          if (observableBoolean != null) {
            observableBoolean.set(checked);
          }
        }
      }
    };
    // All bits stay set until invalidateAll narrows them to 0x200 at the end of the constructor.
    mDirtyFlags = -1L;
    this.backButton.setTag(null);
    this.applyButton.setTag(null);
    this.filterContainer.setTag(null);
    // Makes searchBar a child of this binding, so its rebinds are driven from this binding's
    // executeBindings.
    setContainedBinding(this.searchBar);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.radioAll.setTag(null);
    this.radioUnread.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Source ids: 1 selectCallback, 2 editClickCallback, 3 checkedChangeCallback, 4
    // editCheckedCallback.
    this.checkedChangeCallback = new CheckedChangeListener(this, 3);
    this.selectCallback = new ClickListener(this, 1);
    this.editCheckedCallback = new CheckedChangeListener(this, 4);
    this.editClickCallback = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserListViewModel userListViewModel = model;
    UserListListener userListListener = filterViewModel;
    boolean hasError = false;
    String errorMessage = null;
    boolean loading = false;
    String editText = null;
    boolean isRefreshing = false;
    int stateVisibility = 0;
    int filterVisibility = 0;
    int errorCode = 0;
    // 0x2FD covers every bit that leads to a model read: the six field bits, the model bit and the
    // full-rebind bit. Each inner mask is 0x280 plus one field bit, so a new model or a full
    // rebind reloads all six fields, while a single field change reloads only that field.
    if ((dirtyFlags & 0x2FDL) != 0L)
    {
      if ((dirtyFlags & 0x281L) != 0L)
      {
        ObservableBoolean hasErrorField = null;
        if (userListViewModel != null) {
          hasErrorField = userListViewModel.hasError;
        }
        // Re-registration moves slot 0 to the current model's field; with a null model the slot is
        // unregistered and hasError stays false.
        updateRegistration(0, hasErrorField);
        if (hasErrorField != null) {
          hasError = hasErrorField.get();
        }
      }
      if ((dirtyFlags & 0x284L) != 0L)
      {
        ObservableField<String> errorMessageField = null;
        if (userListViewModel != null) {
          errorMessageField = userListViewModel.errorMessage;
        }
        updateRegistration(2, errorMessageField);
        if (errorMessageField != null) {
          errorMessage = errorMessageField.get();
        }
      }
      if ((dirtyFlags & 0x288L) != 0L)
      {
        ObservableBoolean loadingField = null;
        if (userListViewModel != null) {
          loadingField = userListViewModel.loading;
        }
        updateRegistration(3, loadingField);
        if (loadingField != null) {
          loading = loadingField.get();
        }
      }
      if ((dirtyFlags & 0x290L) != 0L)
      {
        ObservableBoolean emptyVisibleField = null;
        if (userListViewModel != null) {
          emptyVisibleField = userListViewModel.isEmptyVisible;
        }
        updateRegistration(4, emptyVisibleField);
        boolean isEmptyVisible = false;
        if (emptyVisibleField != null) {
          isEmptyVisible = emptyVisibleField.get();
        }
        if ((dirtyFlags & 0x290L) != 0L) {
          if (isEmptyVisible) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        // A null model or field counts as false and picks the edit resource; true picks done.
        if (isEmptyVisible) {
          editText = applyButton.getResources().getString(R.string.done);
        } else {
          editText = applyButton.getResources().getString(R.string.edit);
        }
      }
      if ((dirtyFlags & 0x2A0L) != 0L)
      {
        ObservableBoolean refreshingField = null;
        if (userListViewModel != null) {
          refreshingField = userListViewModel.isRefreshing;
        }
        updateRegistration(5, refreshingField);
        if (refreshingField != null) {
          isRefreshing = refreshingField.get();
        }
        if ((dirtyFlags & 0x2A0L) != 0L) {
          if (isRefreshing) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
        if ((dirtyFlags & 0x2A0L) != 0L) {
          if (isRefreshing) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        // 8 and 0 are View.GONE and View.VISIBLE. Example: isRefreshing true hides the included
        // layout and refreshLayout and shows filterContainer; false does the reverse.
        stateVisibility = isRefreshing ? 8 : 0;
        filterVisibility = !isRefreshing ? 8 : 0;
      }
      if ((dirtyFlags & 0x2C0L) != 0L)
      {
        ObservableInt errorCodeField = null;
        if (userListViewModel != null) {
          errorCodeField = userListViewModel.errorCode;
        }
        updateRegistration(6, errorCodeField);
        if (errorCodeField != null) {
          errorCode = errorCodeField.get();
        }
      }
    }
    // Listeners are attached only on a full rebind, since the callback objects never change and
    // read the listener at event time.
    if ((dirtyFlags & 0x200L) != 0L)
    {
      backButton.setOnClickListener(selectCallback);
      applyButton.setOnClickListener(editClickCallback);
      // radioAll gets both its checked callback and the inverse listener; radioUnread has no
      // inverse listener.
      CompoundButtonBindingAdapter.setListeners(radioAll, checkedChangeCallback, radioAllandroidCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(radioUnread, editCheckedCallback, null);
    }
    if ((dirtyFlags & 0x290L) != 0L) {
      TextViewBindingAdapter.setText(applyButton, editText);
    }
    if ((dirtyFlags & 0x2A0L) != 0L)
    {
      filterContainer.setVisibility(filterVisibility);
      searchBar.getRoot().setVisibility(stateVisibility);
      // Pushes isRefreshing into radioAll, the forward half of the two-way binding whose reverse
      // path is radioAllandroidCheckedAttrChanged.
      CompoundButtonBindingAdapter.setChecked(radioAll, isRefreshing);
      refreshLayout.setVisibility(stateVisibility);
    }
    if ((dirtyFlags & 0x288L) != 0L) {
      // Each value for the included layout is pushed only when its own mask hits, using the same
      // pairing as the reads above.
      searchBar.setEnabled(loading);
    }
    if ((dirtyFlags & 0x284L) != 0L) {
      searchBar.setTitle(errorMessage);
    }
    if ((dirtyFlags & 0x2C0L) != 0L) {
      searchBar.setCount(errorCode);
    }
    if ((dirtyFlags & 0x281L) != 0L) {
      searchBar.setVisible(hasError);
    }
    // 0x300 is the full-rebind bit plus the listener bit, so a new listener reaches searchBar
    // without re-reading any model field.
    if ((dirtyFlags & 0x300L) != 0L) {
      searchBar.setViewModel(userListListener);
    }
    // Runs on every pass, whatever bits are set, so the included layout flushes its own pending
    // work within this pass.
    ViewDataBinding.executeBindingsOn(searchBar);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work waiting in the included binding also counts.
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 512L;
    }
    // The included binding is invalidated too, so a full rebind refreshes it as well.
    searchBar.invalidateAll();
    requestRebind();
  }
  
  /**
   * Each of these handlers marks its bit only for fieldId 0, the id an observable reports when its
   * value is set, and returns true so that a rebind is requested.
   */
  private boolean onChangeModelHasError(ObservableBoolean observable, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeSearchBarViewModel(StatusBinding binding, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeModelErrorMessage(ObservableField<String> field, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeModelLoading(ObservableBoolean observable, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeModelIsEmptyVisible(ObservableBoolean observable, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeModelIsRefreshing(ObservableBoolean observable, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeModelErrorCode(ObservableInt observable, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }
  
  /**
   * localFieldId is the slot given to updateRegistration; unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeModelHasError((ObservableBoolean)object, fieldId);
    case 1: 
      return onChangeSearchBarViewModel((StatusBinding)object, fieldId);
    case 2: 
      return onChangeModelErrorMessage((ObservableField)object, fieldId);
    case 3: 
      return onChangeModelLoading((ObservableBoolean)object, fieldId);
    case 4: 
      return onChangeModelIsEmptyVisible((ObservableBoolean)object, fieldId);
    case 5: 
      return onChangeModelIsRefreshing((ObservableBoolean)object, fieldId);
    case 6: 
      return onChangeModelErrorCode((ObservableInt)object, fieldId);
    }
    return false;
  }
  
  /**
   * Shares the owner with the included binding, so both observe on the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
  }
  
  /**
   * Marks 0x80, which reloads all six model fields; 16 is the id that setVariable maps to this
   * setter.
   */
  @Override
  public void setDisputesModel(@Nullable UserListViewModel model)
  {
    this.model = model;
    synchronized (this)
    {
      mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  
  /**
   * Marks 0x100, which only re-sends the listener to searchBar; the click callbacks read this
   * field at event time.
   */
  @Override
  public void setFilterViewModel(@Nullable UserListListener filterViewModel)
  {
    this.filterViewModel = filterViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  /**
   * Unknown ids return false and change nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    if (16 == variableId) {
      setDisputesModel((UserListViewModel)variable);
    } else if (1 == variableId) {
      setFilterViewModel((UserListListener)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0)
  {
    // 1 comes from backButton and 2 from applyButton; a null listener drops the click.
    switch (sourceId)
    {
    case 1: 
    {
      UserListListener listener = this.filterViewModel;
      if (listener != null) {
        listener.loadFirstPage();
      }
      break;
    }
    case 2: 
    {
      UserListListener listener = this.filterViewModel;
      if (listener != null) {
        listener.onUserReported();
      }
      break;
    }
    }
  }
  
  @Override
  public final void onItemChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1)
  {
    // Only a change to checked calls the listener, so a radio button being unchecked when another
    // is picked does nothing; 3 is radioAll and 4 is radioUnread.
    switch (sourceId)
    {
    case 3: 
    {
      UserListListener listener = this.filterViewModel;
      if ((callbackArg_1) && (listener != null)) {
        listener.onUserReviewed();
      }
      break;
    }
    case 4: 
    {
      UserListListener listener = this.filterViewModel;
      if ((callbackArg_1) && (listener != null)) {
        listener.onUserBlocked();
      }
      break;
    }
    }
  }
}

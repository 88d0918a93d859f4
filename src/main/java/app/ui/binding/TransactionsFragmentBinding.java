/*
 * Binds a transactions screen to a WalletViewModel and an EditActions handler. Each setter stores
 * its variable, sets a dirty bit and asks for a rebind, and the view model's observable fields
 * report changes through onFieldChange. executeBindings then reads those bits and writes only the
 * affected views. Two included list-state layouts get per-list values and the shared EditActions,
 * and they are invalidated, given a lifecycle owner and executed along with this binding. Click
 * and checked-change listeners route by source id to onItemClicked and onItemChecked, and the
 * first tab also writes its checked state back through inverseBindingListener; mDirtyFlags is the
 * shared state, guarded by synchronized(this).
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.databinding.StatusBinding;
import app.ui.listeners.CheckedChangeListener;
import app.ui.listeners.ClickListener;
import app.profile.view.EditActions;
import app.obrabex.profilesettings.vm.WalletViewModel;

public  class TransactionsFragmentBinding extends TransactionHistoryFragmentBinding  implements CheckedChangeListener.CheckedCallback, ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 21 binding slots: the container in slot 5 holds a
        // network_list_state_layout include whose binding lands in slot 10, and the container in
        // slot 6 holds one whose binding lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(5, 
            new String[] {"network_list_state_layout"},
            new int[] {10},
            new int[] {com.app.aydo.R.layout.network_list_state_layout});
        sIncludes.setIncludes(6, 
            new String[] {"network_list_state_layout"},
            new int[] {11},
            new int[] {com.app.aydo.R.layout.network_list_state_layout});
        // Slots 12 to 20 are found by view id rather than by tag; they are only handed to the base
        // constructor and never written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.aydo.R.id.toolbar, 12);
        sViewsWithIds.put(com.app.aydo.R.id.tvTitle, 13);
        sViewsWithIds.put(com.app.aydo.R.id.rgType, 14);
        sViewsWithIds.put(com.app.aydo.R.id.srlRefreshTransactions, 15);
        sViewsWithIds.put(com.app.aydo.R.id.rvTransactions, 16);
        sViewsWithIds.put(com.app.aydo.R.id.srlRefreshRequests, 17);
        sViewsWithIds.put(com.app.aydo.R.id.rvRequests, 18);
        sViewsWithIds.put(com.app.aydo.R.id.ivMyWalletIcon, 19);
        sViewsWithIds.put(com.app.aydo.R.id.tvMyWalletLabel, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * The four listener objects each carry a source id set in the constructor, which onItemClicked
     * or onItemChecked switches on; they are attached only in a pass where bit 0x10000 is set.
     */
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener secondToggleListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener firstToggleListener;
    /* flag mapping
        flag 0 (0x1L), flag 12 (0x1000L): included list state layouts
        flag 1 (0x2L): status.firstListLoading
        flag 2 (0x4L): status.firstListState
        flag 3 (0x8L): status.progressVisibility
        flag 4 (0x10L): status.secondListError
        flag 5 (0x20L): status.firstListMessage
        flag 6 (0x40L): status.secondListMessage
        flag 7 (0x80L): status.loading2
        flag 8 (0x100L): status.panelVisibility
        flag 9 (0x200L): status.secondListLoading
        flag 10 (0x400L): status.firstListError
        flag 11 (0x800L): status.message
        flag 13 (0x2000L): status.secondListState
        flag 14 (0x4000L): status
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): listeners
        flag 17 (0x20000L), flag 18 (0x40000L): status.progressVisibility == View.GONE
        flag 19 (0x80000L), flag 20 (0x100000L): status.loading2 ? 8 : 0
        flag 21 (0x200000L), flag 22 (0x400000L): status.loading2 ? 0 : 8
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public TransactionsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 21-element array using sIncludes and
        // sViewsWithIds, and the private constructor casts each entry by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TransactionsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, covering local ids 0 to 13 as used by
        // updateRegistration and onFieldChange, so any new registration id must stay below it.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (StatusBinding) bindings[11]
            , (StatusBinding) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, leaving the view tags free
        // once the views are held in fields.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstListContainer.setTag(null);
        this.secondListContainer.setTag(null);
        // Links each included binding to this one, so a rebind that an include requests goes
        // through this binding.
        setContainedBinding(this.firstListStateLayout);
        setContainedBinding(this.secondListStateLayout);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.firstTabButton.setTag(null);
        this.secondTabButton.setTag(null);
        this.panelLayout.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        this.secondToggleListener = new CheckedChangeListener(this, 4);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.firstToggleListener = new CheckedChangeListener(this, 3);
        // Replaces the initial all-ones mDirtyFlags with 0x10000 and schedules the first pass,
        // which attaches the listeners and reads every status field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10000 is set, but every mask tested in executeBindings contains it, so
                // this one bit forces every view write and the listener attachment. The includes
                // keep their own flags and are invalidated separately.
                mDirtyFlags = 0x10000L;
        }
        secondListStateLayout.invalidateAll();
        firstListStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included layout has any; bits 0 and
            // 12, which the includes raise through onFieldChange, also count here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondListStateLayout.hasPendingBindings()) {
            return true;
        }
        if (firstListStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 16 maps to status and id 1 to editActions, matching the ids passed to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException. Unknown ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setStatus((WalletViewModel) variable);
        }
        else if (1 == variableId) {
            setEditActions((EditActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable WalletViewModel Status) {
        // The field is written before the dirty bit, so any pass that sees 0x4000 reads the new
        // view model. With a null status every value falls back to false, 0 or null, and each
        // slot's registration is replaced with null, so the views stop following the old
        // observables.
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEditActions(@Nullable EditActions ViewModel) {
        // Bit 0x8000 only drives the 0x18000 block, which hands EditActions to both includes; the
        // click and check callbacks read this.editActions when the event fires, so they see a new
        // value even before a rebind.
        this.editActions = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title LiveData registered with updateLiveDataRegistration is observed only once a
        // lifecycle owner is set, so the owner is passed on to both includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        secondListStateLayout.setLifecycleOwner(lifecycleOwner);
        firstListStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole
        // observable changed. Returning true lets the library schedule a rebind, while any other
        // fieldId leaves the flags alone. For example, when status.loading is set, slot 1 reports
        // fieldId 0, bit 0x2 is set, and the next pass refreshes only
        // firstListStateLayout.setEnabled.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                // Slots 0 and 12 track the two included bindings; their bits mark pending work for
                // hasPendingBindings.
                StatusBinding binding = (StatusBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                // A LiveData value change arrives through the same path with fieldId 0 and sets
                // bit 0x800, which refreshes the message text.
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                StatusBinding binding = (StatusBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                // errorCode is registered in both slot 2 and slot 13, so a single change calls
                // this method twice and sets 0x4 and 0x2000, refreshing the count of both included
                // layouts.
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when status is null. Each view write below is guarded by the same
        // mask that computed its value, so an unread default is never pushed.
        boolean firstListLoading = false;
        int firstListState = 0;
        int progressVisibility = 0;
        int messageVisibility = 0;
        boolean secondListError = false;
        String firstListMessage = null;
        String secondListMessage = null;
        boolean firstTabSelected = false;
        int firstListContainerVisibility = 0;
        int secondListContainerVisibility = 0;
        int panelVisibility = 0;
        boolean secondListLoading = false;
        boolean firstListError = false;
        String message = null;
        int secondListState = 0;
        WalletViewModel status = this.status;
        EditActions viewModel = this.editActions;
  
        // 0x16ffe covers bits 1 to 11 and 13 plus 0x4000 and 0x10000, so status is not read when
        // only editActions (0x8000) or an include bit changed.
        if (((0x16ffeL & dirtyFlags) != 0)) {
                // Each field block tests its own bit together with 0x4000 (new status) and 0x10000
                // (invalidateAll); for example 0x14002 is 0x2 | 0x4000 | 0x10000.
                if (((dirtyFlags & 0x14002L) != 0)) {
                        ObservableBoolean statusFirstListLoading = status != null ? status.loading : null;
                        // Each run moves slot 1's listener to the current observable, or drops it
                        // when status is null, so a replaced view model stops triggering this
                        // binding.
                        updateRegistration(1, statusFirstListLoading);
                        if (statusFirstListLoading != null) {
                            firstListLoading = statusFirstListLoading.get();
                        }
                }
                if (((dirtyFlags & 0x14004L) != 0)) {
                        ObservableInt statusFirstListState = status != null ? ((app.base.vm.BaseViewModel) status).errorCode : null;
                        updateRegistration(2, statusFirstListState);
                        if (statusFirstListState != null) {
                            firstListState = statusFirstListState.get();
                        }
                }
                if (((dirtyFlags & 0x14008L) != 0)) {
                        ObservableInt statusProgressVisibility = status != null ? status.emptyVisibility : null;
                        updateRegistration(3, statusProgressVisibility);
                        if (statusProgressVisibility != null) {
                            progressVisibility = statusProgressVisibility.get();
                        }

                        // For example, emptyVisibility 8 (View.GONE) makes progressGone true and
                        // messageVisibility 0 (VISIBLE), while 0 or 4 gives a message visibility
                        // of GONE.
                        boolean progressGone = (progressVisibility) == (android.view.View.GONE);
                    if((dirtyFlags & 0x14008L) != 0) {
                        if(progressGone) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // the message is shown only while the progress bar is gone
                        messageVisibility = ((progressGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (((dirtyFlags & 0x14010L) != 0)) {
                        ObservableBoolean statusSecondListError = status != null ? status.dataReady : null;
                        updateRegistration(4, statusSecondListError);
                        if (statusSecondListError != null) {
                            secondListError = statusSecondListError.get();
                        }
                }
                if (((dirtyFlags & 0x14020L) != 0)) {
                        ObservableField<String> statusFirstListMessage = status != null ? status.errorMessage : null;
                        updateRegistration(5, statusFirstListMessage);
                        if (statusFirstListMessage != null) {
                            firstListMessage = statusFirstListMessage.get();
                        }
                }
                if (((dirtyFlags & 0x14040L) != 0)) {
                        ObservableField<String> statusSecondListMessage = status != null ? status.errorMessage2 : null;
                        updateRegistration(6, statusSecondListMessage);
                        if (statusSecondListMessage != null) {
                            secondListMessage = statusSecondListMessage.get();
                        }
                }
                if (((dirtyFlags & 0x14080L) != 0)) {
                        ObservableBoolean statusFirstTabSelected = status != null ? status.loading2 : null;
                        updateRegistration(7, statusFirstTabSelected);
                        if (statusFirstTabSelected != null) {
                            firstTabSelected = statusFirstTabSelected.get();
                        }

                    if((dirtyFlags & 0x14080L) != 0) {
                        if(firstTabSelected) {
                                dirtyFlags |= 0x100000L | 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L | 0x200000L;
                        }
                    }

                        // If loading2 is true, the first container gets 0 (VISIBLE) and the second
                        // gets 8 (GONE); with false, including the default for a null status, only
                        // the second container shows. Either way exactly one of the two is
                        // visible.
                        secondListContainerVisibility = ((firstTabSelected)?(android.view.View.GONE):(android.view.View.VISIBLE));
                        firstListContainerVisibility = ((firstTabSelected)?(android.view.View.VISIBLE):(android.view.View.GONE));
                }
                if (((dirtyFlags & 0x14100L) != 0)) {
                        ObservableInt statusPanelVisibility = status != null ? status.progressValue : null;
                        updateRegistration(8, statusPanelVisibility);
                        if (statusPanelVisibility != null) {
                            panelVisibility = statusPanelVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x14200L) != 0)) {
                        ObservableBoolean statusSecondListLoading = status != null ? status.isBusy : null;
                        updateRegistration(9, statusSecondListLoading);
                        if (statusSecondListLoading != null) {
                            secondListLoading = statusSecondListLoading.get();
                        }
                }
                if (((dirtyFlags & 0x14400L) != 0)) {
                        ObservableBoolean statusFirstListError = status != null ? status.hasError : null;
                        updateRegistration(10, statusFirstListError);
                        if (statusFirstListError != null) {
                            firstListError = statusFirstListError.get();
                        }
                }
                if (((dirtyFlags & 0x14800L) != 0)) {
                        // getValue may return null before the LiveData is first set, and then
                        // messageText receives null text.
                        LiveData<String> statusMessage = status != null ? status.title : null;
                        updateLiveDataRegistration(11, statusMessage);
                        if (statusMessage != null) {
                            message = statusMessage.getValue();
                        }
                }
                if (((dirtyFlags & 0x16000L) != 0)) {
                        ObservableInt statusSecondListState = status != null ? status.errorCode : null;
                        updateRegistration(13, statusSecondListState);
                        if (statusSecondListState != null) {
                            secondListState = statusSecondListState.get();
                        }
                }
        }
        // Only invalidateAll sets 0x10000, so the listeners are attached on the first pass and
        // after later invalidations, but not when status or editActions change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.firstIcon.setOnClickListener(firstClickListener);
            this.secondIcon.setOnClickListener(secondClickListener);
            // Only the first tab writes its checked state back to status.loading2. The
            // second tab gets no inverse listener, so its state is never written back to status.
            CompoundButtonBindingAdapter.setListeners(this.firstTabButton, firstToggleListener, inverseBindingListener);
            // setListeners wraps the checked listener so it runs first and the inverse listener
            // runs after it; checking the first tab therefore calls onSave and then writes
            // loading2.
            CompoundButtonBindingAdapter.setListeners(this.secondTabButton, secondToggleListener, null);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            this.firstListContainer.setVisibility(firstListContainerVisibility);
            this.secondListContainer.setVisibility(secondListContainerVisibility);
            // The adapter calls setChecked only when the button's state differs, so a value that
            // inverseBindingListener has just written back does not toggle the button again.
            CompoundButtonBindingAdapter.setChecked(this.firstTabButton, firstTabSelected);
        }
        // 0x18000 is 0x10000 | 0x8000, so both includes get the current EditActions on
        // invalidation or when setEditActions runs.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.firstListStateLayout.setViewModel(viewModel);
            this.secondListStateLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            this.firstListStateLayout.setTitle(firstListMessage);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            // Both includes take their count from the same errorCode value, read through slots 2
            // and 13.
            this.firstListStateLayout.setCount(firstListState);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            this.firstListStateLayout.setEnabled(firstListLoading);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            this.firstListStateLayout.setVisible(firstListError);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            this.secondListStateLayout.setTitle(secondListMessage);
        }
        if ((dirtyFlags & 0x16000L) != 0) {
            this.secondListStateLayout.setCount(secondListState);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            this.secondListStateLayout.setEnabled(secondListLoading);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            this.secondListStateLayout.setVisible(secondListError);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            // progressBar gets the raw value, so 4 (INVISIBLE) hides the bar while the message
            // stays GONE, because only 8 counts as gone.
            this.progressBar.setVisibility(progressVisibility);
            this.messageText.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            this.panelLayout.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            // The text comes from status.title and changes on its own bit, apart from the
            // visibility set from emptyVisibility.
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        // Runs after this binding has pushed title, count, enabled, visible and view model into
        // the includes, so they apply them in the same pass instead of waiting for their own
        // scheduled rebind.
        executeBindingsOn(secondListStateLayout);
        executeBindingsOn(firstListStateLayout);
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        EditActions viewModel;

        // Id 1 comes from firstIcon and calls onStartEdit, and id 2 comes from secondIcon and
        // calls onStopEdit; a null editActions turns the click into a no-op, and other ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModel = this.editActions;
                if ((viewModel) != (null)) {
                    viewModel.onStartEdit();
                }
                break;
            }
            case 2: {
                viewModel = this.editActions;
                if ((viewModel) != (null)) {
                    viewModel.onStopEdit();
                }
                break;
            }
        }
    }
    @Override
    public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        EditActions viewModel = this.editActions;

        // callbackArg_1 is the new checked state, so only checking acts and unchecking is ignored.
        // Id 3 (first tab) calls onSave and id 4 (second tab) calls onDiscard.
        switch(sourceId) {
            case 3: {
                if (((callbackArg_1)) && ((viewModel) != (null))) {
                    viewModel.onSave();
                }
                break;
            }
            case 4: {
                if (((callbackArg_1)) && ((viewModel) != (null))) {
                    viewModel.onDiscard();
                }
                break;
            }
        }
    }
    /**
     * This field initializer runs right after the superclass constructor and before the
     * constructor body, so the listener exists before any executeBindings pass. Setting loading2
     * fires slot 7, which sets 0x80 and switches the list containers; if status or loading2 is
     * null, the checked state stays only in the view.
     */
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state of the first tab back to status.loading2
            boolean checked = firstTabButton.isChecked();
            WalletViewModel status = TransactionsFragmentBinding.this.status;
            if (status != null) {
                ObservableBoolean statusFirstTabSelected = status.loading2;
                if (statusFirstTabSelected != null) {
                    statusFirstTabSelected.set(checked);
                }
            }
        }
    };
}

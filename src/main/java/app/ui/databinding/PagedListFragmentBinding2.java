/*
 * Keeps the paged list views in step with a ListViewModel's observables and sends toolbar clicks
 * to ToolbarCallbacks. Setters and observable changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * observables whose bits are set, and pushes their values to tvTitle and the included state row.
 * The state row is a contained binding, so invalidation, pending checks, the lifecycle owner and
 * executeBindingsOn are all forwarded to it. The click listeners are made once and look up
 * callbacks when clicked.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.vm.ListViewModel;
import app.ui.callbacks.ToolbarCallbacks;
import app.view.click.PositionClickListener;

import com.app.aydo.R;

/**
 * Binds paged_list_fragment: the view model's title goes to tvTitle, its error and loading state
 * to the included list state row, whose retry goes to the callbacks; the back image and the edit
 * button call the callbacks' first and second toolbar actions.
 */
public class PagedListFragmentBinding2 extends PagedListFragmentBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included state row, 2 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 places the include inside the root; its binding lands in slot 1 of the bindings
        // array and is built from network_list_state_layout.
        sIncludes.setIncludes(0,
            new String[] {"network_list_state_layout"},
            new int[] {1},
            new int[] {R.layout.network_list_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.editButton, 5);
        sViewsWithIds.put(R.id.srlRefresh, 6);
        sViewsWithIds.put(R.id.rvSelectableList, 7);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to the full-rebind bit.
     */
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener editClickListener;

    public PagedListFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The super constructor takes the views out of their slots and sets list, which invalidateAll
     * below needs because it forwards to list.
     */
    private PagedListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 hasError, 1 errorMessage, 2 errorCode, 3 loading, 4 title.
        super(bindingComponent, root, 5,
            (Toolbar) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[4],
            (Button) bindings[5],
            (SwipeRefreshLayout) bindings[6],
            (RecyclerView) bindings[7],
            (StatusBinding) bindings[1]);
        // Registers the state row as a child binding so that its rebinds are driven through this
        // one.
        setContainedBinding(this.list);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new PositionClickListener(this, 1);
        editClickListener = new PositionClickListener(this, 2);
        // Runs last, so every view slot and both listeners exist before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this one bit rebinds
                // every view and attaches both listeners.
                mDirtyFlags = 0x80L;
        }
        // The state row keeps its own dirty flags, so it has to be invalidated separately.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the state row still counts as pending, even when this binding's
        // own flags are clear.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type for id 16 or 1 fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 16 selects viewModel and 1 selects callbacks; any other id returns false.
        if (16 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else if (1 == variableId) {
            setCallbacks((ToolbarCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in all five per-observable masks, so a new view model reregisters and
            // rereads every observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(@Nullable ToolbarCallbacks callbacks) {
        this.callbacks = callbacks;
        synchronized(this) {
            // Only the state row's retry target changes; the buttons read callbacks on click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The state row is a separate binding, so the owner has to be handed to it as well.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; field id 0 is a whole-value change.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            // Other field ids, or slots outside 0 to 4, are not handled and leave the flags
            // unchanged.
            return false;
        }
        synchronized(this) {
            // For example, a loading change arrives in slot 3, so 1L << 3 sets 0x8 and only the
            // branches tested with 0xa8 run on the next rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass sets a fresh bit and is rebound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListViewModel viewModel = this.viewModel;
        ToolbarCallbacks callbacks = this.callbacks;
        // These defaults are what the views receive when viewModel or one of its observables is
        // null.
        boolean viewModelHasErrorGet = false;
        String viewModelErrorMessageGet = null;
        int viewModelErrorCodeGet = 0;
        boolean viewModelLoadingGet = false;
        String viewModelTitleGet = null;

        // 0xbf is every bit except 0x40: a new callbacks object needs no view-model read.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each mask is the observable's own bit plus 0x20 and 0x80, so it runs on that
            // observable's change, on a new view model or on a full rebind; for example, 0xa1 is
            // 0x80 | 0x20 | 0x1.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableBoolean viewModelHasError = viewModel != null ? viewModel.hasError : null;
                // Runs even with null, which drops the listener on an old observable.
                updateRegistration(0, viewModelHasError);
                if (viewModelHasError != null) {
                    viewModelHasErrorGet = viewModelHasError.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
                updateRegistration(1, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableInt viewModelErrorCode = viewModel != null ? viewModel.errorCode : null;
                updateRegistration(2, viewModelErrorCode);
                if (viewModelErrorCode != null) {
                    viewModelErrorCodeGet = viewModelErrorCode.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Listeners are attached once; they read callbacks when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivBack.setOnClickListener(backClickListener);
            this.editButton.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The state row receives hasError as visible, errorMessage as title, errorCode as
            // count and loading as enabled, each under the same mask as its read above.
            this.list.setVisible(viewModelHasErrorGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.list.setTitle(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.list.setCount(viewModelErrorCodeGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.list.setEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        // 0xc0 is 0x80 | 0x40, so the row's target is replaced on a full rebind or on new
        // callbacks, not on view-model changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The state row's retry calls the callbacks' dismiss.
            this.list.setViewModel(callbacks);
        }
        // Runs the state row's pending bindings now, after the setters above, so it updates in
        // this same pass.
        executeBindingsOn(list);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ToolbarCallbacks callbacks = this.callbacks;
        // A click that comes before callbacks is set, or after it is cleared, does nothing.
        if (callbacks == null) {
            return;
        }
        // The ids match those given to the two PositionClickListener instances: 1 is the back
        // image and 2 the edit button; any other id is ignored.
        switch (sourceId) {
            case 1:
                callbacks.onToolbarFirst();
                break;
            case 2:
                callbacks.onToolbarSecond();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.errorCode
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): callbacks
        flag 7 (0x80L): null
    flag mapping end*/
}

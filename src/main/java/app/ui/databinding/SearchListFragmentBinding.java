/*
 * Keeps the included state row, the empty text and tvTitle in step with a SearchListViewModel, and
 * sends toolbar clicks to the ToolbarCallbacks held in listener. It builds on the views and fields
 * inherited from RecyclerFormBinding. It follows the same dirty-flag cycle as the paged list
 * binding: setters and observable changes set bits and request a rebind, then executeBindings
 * takes and clears them and rereads only what those bits cover. The title uses a ninth bit, 0x100,
 * which lies outside the 0xbf gate and is read in its own branch. Nothing here binds etSearch.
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

import app.base.vm.SearchListViewModel;
import app.obrabex.base.utils.EditText;
import app.ui.callbacks.ToolbarCallbacks;
import app.view.click.PositionClickListener;

import com.app.aydo.R;

/**
 * Binds search_list_fragment: the view model's error and loading state go to the included list
 * state row, whose retry goes to the listener, its empty flag shows the empty text and its title
 * tvTitle; the back image and the done button call the listener's first and second toolbar
 * actions. The search field is left to the fragment.
 */
public class SearchListFragmentBinding extends RecyclerFormBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included state row, the rest the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root and its binding fills slot 1; it uses the same state
        // layout as the paged list.
        sIncludes.setIncludes(0,
            new String[] {"network_list_state_layout"},
            new int[] {1},
            new int[] {R.layout.network_list_state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.bDone, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.rvSelectableList, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to the full-rebind bit.
     */
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    // listeners
    @Nullable
    public final View.OnClickListener ivBackClickListener;
    @Nullable
    public final View.OnClickListener bDoneClickListener;

    public SearchListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the state row and the seven views found by id, with tvTitle in the
        // last slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The super constructor receives the views from slots 1 to 7; tvTitle, in slot 8, is kept as
     * this class's own field.
     */
    private SearchListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0 hasError, 1 errorMessage, 2 errorCode, 3 loading, 4 empty, 5 title.
        super(bindingComponent, root, 6,
            (ImageView) bindings[2],
            (Button) bindings[3],
            (EditText) bindings[4],
            (StatusBinding) bindings[1],
            (RecyclerView) bindings[5],
            (Toolbar) bindings[6],
            (TextView) bindings[7]);
        // Makes the state row a child binding so that its rebinds run through this one.
        setContainedBinding(this.list);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        ivBackClickListener = new PositionClickListener(this, 1);
        bDoneClickListener = new PositionClickListener(this, 2);
        // Called last, once the row, tvTitle and both listeners are in place, to schedule the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, including the title's 0x1a0, so this one bit
                // rebinds everything.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the state row alone also counts.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 16 and 1 are rejected; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 16 selects viewModel and 1 selects listener; any other id returns false.
        if (16 == variableId) {
            setViewModel((SearchListViewModel) variable);
        }
        else if (1 == variableId) {
            setListener((ToolbarCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask and in the title's 0x1a0, so a new view model
            // reregisters and rereads all six observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ToolbarCallbacks listener) {
        // Writes the inherited listener field; the notifyPropertyChanged(1) below uses the same id
        // that setVariable maps to listener.
        this.listener = listener;
        synchronized(this) {
            // Only the state row's retry target changes; the buttons read listener on click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the state row on the same lifecycle as this binding.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; field id 0 is a whole-value change.
        // Slot 5 (title) marks 0x100.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            // Other field ids, or slots outside 0 to 5, are not handled and leave the flags
            // unchanged.
            return false;
        }
        synchronized(this) {
            // For example, a title change in slot 5 sets 0x100, which the 0xbf gate ignores and
            // only the 0x1a0 branch picks up; an empty change in slot 4 sets 1L << 4, which is
            // 0x10.
            mDirtyFlags |= localFieldId == 5 ? 0x100L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives
            // mid-pass sets a fresh bit and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchListViewModel viewModel = this.viewModel;
        ToolbarCallbacks listener = this.listener;
        // These defaults are what the views receive when viewModel or one of its observables is
        // null.
        boolean viewModelHasErrorGet = false;
        String viewModelErrorMessageGet = null;
        int viewModelErrorCodeGet = 0;
        boolean viewModelLoadingGet = false;
        boolean viewModelEmptyGet = false;

        // 0xbf is every bit except 0x40: a new listener needs no view-model read.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each mask is the observable's bit plus 0x20 and 0x80; 0xb0, for instance, is 0x80 |
            // 0x20 | 0x10 for empty.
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
                ObservableBoolean viewModelEmpty = viewModel != null ? viewModel.empty : null;
                updateRegistration(4, viewModelEmpty);
                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                }
            }
        }
        // Listeners are attached once; they read listener when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on a full rebind; iconView and actionButton are inherited from the
            // super class.
            this.iconView.setOnClickListener(ivBackClickListener);
            this.actionButton.setOnClickListener(bDoneClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The state row receives hasError as visible, errorMessage as title, errorCode as
            // count and loading as enabled.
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
            // True shows the empty text; false, including the default for a null view model, sets
            // GONE so the text takes no space.
            this.emptyView.setVisibility(viewModelEmptyGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The title is read here rather than above because its 0x100 bit lies outside the 0xbf
            // gate; the registration in slot 5 still runs with null to drop an old title.
            ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
            updateRegistration(5, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle != null ? viewModelTitle.get() : null);
        }
        // 0xc0 is 0x80 | 0x40, so the row's target changes only on a full rebind or a new
        // listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The state row's retry calls listener.dismiss().
            this.list.setViewModel(listener);
        }
        // Flushes the state row now so the setters above take effect in this pass.
        executeBindingsOn(list);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ToolbarCallbacks listener = this.listener;
        // Taps that come before listener is set, or after it is cleared, do nothing.
        if (listener == null) {
            return;
        }
        // 1 comes from the back image's listener and 2 from the done button's; other ids are
        // ignored.
        switch (sourceId) {
            case 1:
                listener.onToolbarFirst();
                break;
            case 2:
                listener.onToolbarSecond();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.errorCode
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.empty
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.title
    flag mapping end*/
}

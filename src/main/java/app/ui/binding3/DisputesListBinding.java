/*
 * Binds a disputes list screen to a view model and a selection handler, driving an included status
 * layout from four observable fields of the view model. Setters and observable callbacks only set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits in one step and pushes just the affected values into the included binding.
 * The constructor's invalidateAll makes the first pass set every value and register listeners on
 * the observables.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.vm.BaseViewModel;
import app.obrabex.ui.callbacks.DisputeSelectionListener;
import app.obrabex.home.vm.DisputeListViewModel;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;
import app.obrabex.home.databinding.DisputesListFragmentBinding;

public class DisputesListBinding extends DisputesListFragmentBinding  {

    /**
     * Tells mapBindings that the view at index 0 holds an included network_list_state_layout whose
     * binding lands at index 1, out of four bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"network_list_state_layout"},
            new int[] {1},
            new int[] {R.layout.network_list_state_layout});
        // Maps view ids to binding indices for views that have an id but no binding expression:
        // the refresh layout at 2 and the list at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRefreshDisputes, 2);
        sViewsWithIds.put(R.id.rvDisputes, 3);
    }
    /**
     * Each set bit marks a source that changed since the last executeBindings, as listed in the
     * mapping at the end of the class. The constructor's invalidateAll replaces the starting -1
     * with 0x80.
     */
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final FrameLayout containerLayout;
    public DisputesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Indices into bindings follow sIncludes and sViewsWithIds: 0 is the container, 1 the included
     * binding, 2 the refresh layout and 3 the list. The 5 passed up is the number of observable
     * slots that onFieldChange and updateRegistration use.
     */
    private DisputesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
            (StatusBinding) bindings[1],
            (RecyclerView) bindings[3],
            (SwipeRefreshLayout) bindings[2]);
        // Makes the included binding route its rebind requests to this binding, so both are
        // executed in the same pass.
        setContainedBinding(this.loadingView);
        this.containerLayout = (FrameLayout) bindings[0];
        // Clears the tag that data binding used to locate the view during mapping.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x80, so the next pass refreshes
                // every value.
                mDirtyFlags = 0x80L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings finishes by
        // executing it.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 1 are the property ids for viewModel and handler, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false so the caller knows nothing was
        // set, and a value of the wrong type fails at the cast.
        if (16 == variableId) {
            setViewModel((DisputeListViewModel) variable);
        }
        else if (1 == variableId) {
            setHandler((DisputeSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisputeListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x20 is in every observable mask of executeBindings, so a new view model
            // re-reads all four fields and moves each listener registration to the new
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable DisputeSelectionListener handler) {
        this.handler = handler;
        synchronized(this) {
            // Flag 0x40 appears only in mask 0xc0, so a new handler is just passed to the included
            // binding and no observable is re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle owner as this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. fieldId 0 is
        // how ObservableBoolean, ObservableInt and ObservableField report a set value. Returning
        // true records the change and lets the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseEmptyView((StatusBinding) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasError(ObservableBoolean ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseEmptyView(StatusBinding BaseEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCode(ObservableInt ViewModelErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.errorCode.get()
        int viewModelErrorCodeGet = 0;
        // viewModel.loading
        ObservableBoolean viewModelLoading = null;
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel.errorMessage.get()
        String viewModelErrorMessageGet = null;
        // viewModel.hasError.get()
        boolean viewModelHasErrorGet = false;
        // viewModel.errorCode
        ObservableInt viewModelErrorCode = null;
        // viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // viewModel.hasError
        ObservableBoolean viewModelHasError = null;
        // viewModel.errorMessage
        ObservableField<String> viewModelErrorMessage = null;
        // handler
        DisputeSelectionListener handler = this.handler;

        // 0xbd covers every flag that can require reading an observable: the four fields, the view
        // model and the full invalidation.
        if ((dirtyFlags & 0xbdL) != 0) {
                // 0xa1 is hasError, viewModel and full invalidation. Example: after setViewModel
                // alone dirtyFlags is 0x20, and 0x20 & 0xa1 is 0x20, so hasError is read again.
                // After a hasError change alone it is 0x1, which skips the other three blocks.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasError
                            viewModelHasError = viewModel.hasError;
                        }
                        // Called even when the field is null, so the listener on a previous view
                        // model's observable is dropped rather than kept.
                        updateRegistration(0, viewModelHasError);


                        if (viewModelHasError != null) {
                            // read viewModel.hasError.get()
                            viewModelHasErrorGet = viewModelHasError.get();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(2, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorCode
                        viewModelErrorCode = viewModel.errorCode;
                    }
                    updateRegistration(3, viewModelErrorCode);


                    if (viewModelErrorCode != null) {
                        // read viewModel.errorCode.get()
                        viewModelErrorCodeGet = viewModelErrorCode.get();
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }
        }
        // Each push uses the same mask that read its value, so a variable is set only when its
        // source changed. With a null view model the defaults false, null and 0 are pushed.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.loadingView.setVisible(viewModelHasErrorGet);
        }
        // Fires on a handler change or a full invalidation, never on a view model change alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.loadingView.setViewModel(handler);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.loadingView.setTitle(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.loadingView.setCount(viewModelErrorCodeGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.loadingView.setEnabled(viewModelLoadingGet);
        }
        // Runs the included binding's pending updates now, after its variables were set above,
        // instead of waiting for a separate pass.
        executeBindingsOn(loadingView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasError
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel.errorCode
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}

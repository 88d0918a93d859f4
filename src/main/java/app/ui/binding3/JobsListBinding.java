/*
 * Binds a list view model's error and loading observables, plus a preview listener, onto an
 * included status layout placed over a swipe-refresh list. Five slots are tracked: 0 hasError, 1
 * the included StatusBinding, 2 errorMessage, 3 errorCode and 4 loading. Their changes set bits 0
 * to 4 of dirtyFlags, while setModel sets bit 5, setPresenter bit 6 and invalidateAll bit 7.
 * executeBindings forwards changed values to loadingView and then runs the included binding's own
 * pass. Invalidation, pending-binding checks and the lifecycle owner are all passed on to the
 * included binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.StatusBinding;
import app.base.vm.BaseViewModel;
import app.base.vm.ListViewModel;
import app.obrabex.ui.callbacks.JobPreviewListener;

import com.app.aydo.R;
import app.client.jobs.databinding.JobsListFragmentBinding;

public class JobsListBinding extends JobsListFragmentBinding {
    @Nullable public static final IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;
    @NonNull public final FrameLayout rootLayout;
    public long dirtyFlags;

    public JobsListBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, includes, viewsWithIds));
    }

    private JobsListBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View rootView, Object[] results) {
        // Five slots are declared although four views are mapped, because slot 1 holds the
        // included binding as an observable, as onFieldChange shows. Result indices 1, 3 and 2 are
        // the status layout, the recycler view and the refresh layout.
        super(bindingComponent, rootView, 5, (StatusBinding) results[1],
                (RecyclerView) results[3], (SwipeRefreshLayout) results[2]);

        // Marking loadingView as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(loadingView);
        rootLayout = (FrameLayout) results[0];
        rootLayout.setTag(null);
        setRootTag(rootView);

        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsTemp;

        synchronized (this) {
            dirtyFlagsTemp = dirtyFlags;
            dirtyFlags = 0;
        }

        BaseViewModel vm = model;
        JobPreviewListener presenter = this.presenter;

        // Fields
        boolean hasErrorBool = false;
        String errorMessageStr = null;
        int errorCodeInt = 0;
        boolean loadingBool = false;

        // 189 is 0b10111101, meaning bits 0, 2, 3, 4, 5 and 7: each model observable plus a model
        // swap and an invalidation. Bit 1 and bit 6 need no model read.
        if ((dirtyFlagsTemp & 189) != 0) {
            // Each inner mask is one slot bit plus 160 (bits 5 and 7): 161 hasError, 164
            // errorMessage, 168 errorCode, 176 loading. With a null model each value keeps its
            // default of false, null or 0, and the slot is unregistered.
            if ((dirtyFlagsTemp & 161) != 0) {
                ObservableBoolean ob = vm != null ? vm.hasError : null;
                updateRegistration(0, ob);
                if (ob != null) {
                    hasErrorBool = ob.get();
                }
            }
            if ((dirtyFlagsTemp & 164) != 0) {
                ObservableField<String> field = vm != null ? vm.errorMessage : null;
                updateRegistration(2, field);
                if (field != null) {
                    errorMessageStr = field.get();
                }
            }
            if ((dirtyFlagsTemp & 168) != 0) {
                ObservableInt obsInt = vm != null ? vm.errorCode : null;
                updateRegistration(3, obsInt);
                if (obsInt != null) {
                    errorCodeInt = obsInt.get();
                }
            }
            if ((dirtyFlagsTemp & 176) != 0) {
                ObservableBoolean ob = vm != null ? vm.loading : null;
                updateRegistration(4, ob);
                if (ob != null) {
                    loadingBool = ob.get();
                }
            }
        }

        // Bindings
        if ((dirtyFlagsTemp & 176) != 0) {
            // Values map onto the included binding's variables: loading to enabled, errorMessage
            // to title, errorCode to count and hasError to visible.
            loadingView.setEnabled(loadingBool);
        }
        if ((dirtyFlagsTemp & 164) != 0) {
            loadingView.setTitle(errorMessageStr);
        }
        if ((dirtyFlagsTemp & 168) != 0) {
            loadingView.setCount(errorCodeInt);
        }
        if ((dirtyFlagsTemp & 161) != 0) {
            loadingView.setVisible(hasErrorBool);
        }
        // 192 is bits 6 and 7, so the presenter is pushed only after setPresenter or a full
        // invalidation.
        if ((dirtyFlagsTemp & 192) != 0) {
            loadingView.setViewModel(presenter);
        }
        // This runs on every pass, so the included layout applies whatever the setters above just
        // marked dirty in it.
        executeBindingsOn(loadingView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean ob = (ObservableBoolean) object;
                return fieldId == 0 ? updateHasError() : false;
            }
            case 1: {
                StatusBinding binding = (StatusBinding) object;
                // A change in the included binding only sets bit 1, which no mask in
                // executeBindings tests. The executeBindingsOn call at the end of each pass
                // handles it.
                return fieldId == 0 ? updateLoadingView() : false;
            }
            case 2: {
                ObservableField field = (ObservableField) object;
                return fieldId == 0 ? updateErrorMessageFlow() : false;
            }
            case 3: {
                ObservableInt obsInt = (ObservableInt) object;
                return fieldId == 0 ? updateErrorCode() : false;
            }
            case 4: {
                ObservableBoolean ob = (ObservableBoolean) object;
                return fieldId == 0 ? updateLoading() : false;
            }
            default:
                return false;
        }
    }

    private boolean updateHasError() {
        synchronized (this) {
            dirtyFlags |= 0b1;
            return true;
        }
    }

    private boolean updateLoadingView() {
        synchronized (this) {
            dirtyFlags |= 0b10;
            return true;
        }
    }

    private boolean updateErrorMessageFlow() {
        synchronized (this) {
            dirtyFlags |= 0b100;
            return true;
        }
    }

    private boolean updateErrorCode() {
        synchronized (this) {
            dirtyFlags |= 0b1000;
            return true;
        }
    }

    private boolean updateLoading() {
        synchronized (this) {
            dirtyFlags |= 0b10000;
            return true;
        }
    }

    @Override
    public void setPresenter(@Nullable JobPreviewListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0b1000000;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ListViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0b100000;
        }
        // setVariable maps id 16 to the model and id 1 to the presenter. Each setter sets its bit
        // before requesting a rebind, so the scheduled pass sees it.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10000000;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observation follows
        // this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean b = false;
        if (16 == variableId) {
            setModel((ListViewModel) value);
            b = true;
        } else if (1 == variableId) {
            setPresenter((JobPreviewListener) value);
            b = true;
        }
        return b;
    }

    static {
        // At root index 0, network_list_state_layout is included and stored at result index 1.
        // viewsWithIds places the refresh layout at index 2 and the list at 3. This block runs at
        // class load, before any constructor hands the two tables to mapBindings.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"network_list_state_layout"}, new int[]{1},
                new int[]{R.layout.network_list_state_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.srlRefresh, 2);
        viewsWithIds.put(R.id.rvJobsList, 3);
    }
}

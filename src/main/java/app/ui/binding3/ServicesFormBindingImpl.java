/*
 * Binds a service selection screen to a ServiceSelectionViewModel and a CloseListener. The model's
 * error flag, loading flag, error message, error code and validator message drive an included
 * status layout, stateView, and the labelView text; a click on iconView calls the listener's
 * onDismissed. Setters and the per-observable handlers reached through onFieldChange OR in bits
 * and request a rebind. executeBindings takes and clears the bits, re-reads what they mark, writes
 * the views and then runs the included binding. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also involve stateView.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.StatusBinding;
import app.ui.callbacks2.ClickListener;
import app.obrabex.ui.callbacks.CloseListener;
import app.obrabex.home.vm.ServiceSelectionViewModel;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;
import app.jobs.home.databinding.ServicesListFragmentBinding;

public class ServicesFormBindingImpl extends ServicesListFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Include table: in the root group, slot 3 receives the binding of network_list_state_layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 10, so mapBindings stores those views at fixed indices.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created with id 1 in the constructor; attached to iconView only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    // Included network state layout at index 3 and the views addressed by id
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"network_list_state_layout"}, new int[]{3}, new int[]{R.layout.network_list_state_layout});
        sViewsWithIds = new SparseIntArray();
        ServicesFormBindingImpl.sViewsWithIds.put(R.id.toolbar, 4);
        ServicesFormBindingImpl.sViewsWithIds.put(R.id.tvTitle, 5);
        ServicesFormBindingImpl.sViewsWithIds.put(R.id.tvCategory, 6);
        ServicesFormBindingImpl.sViewsWithIds.put(R.id.etCategory, 7);
        ServicesFormBindingImpl.sViewsWithIds.put(R.id.tvHeader, 8);
        ServicesFormBindingImpl.sViewsWithIds.put(R.id.vSLine, 9);
        ServicesFormBindingImpl.sViewsWithIds.put(R.id.rvServices, 10);
    }

    public ServicesFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The views are looked up first because they are super's arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ServicesFormBindingImpl.sIncludes, ServicesFormBindingImpl.sViewsWithIds));
    }

    private ServicesFormBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // The 6 passed to super is the number of local observables, ids 0 to 5, registered in
        // executeBindings.
        super(bindingComponent, root, 6, (ImageView) mapBindings[1], (AppCompatSpinner) mapBindings[7], (StatusBinding) mapBindings[3], (RecyclerView) mapBindings[10], (Toolbar) mapBindings[4], (TextView) mapBindings[6], (TextView) mapBindings[2], (TextView) mapBindings[8], (TextView) mapBindings[5], (View) mapBindings[9]);
        // Replaced by 0x200 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        // Makes stateView a child of this binding, so its rebind requests are routed through this
        // one.
        this.setContainedBinding(this.stateView);
        this.mboundView0 = (ConstraintLayout) mapBindings[0];
        (this.mboundView0).setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.mCallback5 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Dirty bits are 0x1 hasError, 0x2 state view, 0x4 errorMessage, 0x8 loading, 0x10
        // validator, 0x20 errorCode, 0x40 model swap, 0x80 spinner view model swap, 0x100
        // validator field 4 and 0x200 full rebind. Each update runs when any bit of its mask is
        // set; for example 0x241 is full rebind, model swap or hasError change.
        long dirtyFlags = 0L;
        boolean loading = false;
        boolean hasErrors = false;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets a change that arrives mid-pass
            // set fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // spinnerModel holds the ServiceSelectionViewModel and spinnerViewModel the CloseListener;
        // the local copies keep one pair for the whole pass.
        final ServiceSelectionViewModel viewModel = this.spinnerModel;
        final CloseListener listState = this.spinnerViewModel;
        String errorMessage2 = null;
        String value3 = null;
        int errorCount = 0;
        // 0x37D covers every bit except 0x2 and 0x80. Bit 0x2 is in no mask at all, so a change
        // reported by stateView leads only to the executeBindingsOn call at the end. A listener
        // swap needs no model read.
        if ((dirtyFlags & 0x37DL) != 0x0L) {
            if ((dirtyFlags & 0x241L) != 0x0L) {
                // A null model unregisters the old observable and leaves hasErrors false, which is
                // then passed to setVisible.
                final ObservableBoolean hasErrorB = ((viewModel != null) ? viewModel.hasError : null);
                this.updateRegistration(0, hasErrorB);
                if (hasErrorB != null) {
                    hasErrors = hasErrorB.get();
                }
            }
            if ((dirtyFlags & 0x248L) != 0x0L) {
                final ObservableBoolean loadingB = ((viewModel != null) ? viewModel.loading : null);
                this.updateRegistration(3, loadingB);
                if (loadingB != null) {
                    loading = loadingB.get();
                }
            }
            if ((dirtyFlags & 0x244L) != 0x0L) {
                final ObservableField<String> errorMessage = ((viewModel != null) ? viewModel.errorMessage : null);
                this.updateRegistration(2, errorMessage);
                if (errorMessage != null) {
                    errorMessage2 = errorMessage.get();
                }
            }
            // The validator object is registered with id 4, and its errorMessage is read as a
            // plain field. For example, a validator notification with property id 4 sets 0x100,
            // which only the 0x350 mask matches among the model masks, so only labelView is
            // rewritten.
            if ((dirtyFlags & 0x350L) != 0x0L) {
                final ValidatedField validator = ((viewModel != null) ? viewModel.validator : null);
                this.updateRegistration(4, validator);
                if (validator != null) {
                    value3 = validator.errorMessage;
                }
            }
            if ((dirtyFlags & 0x260L) != 0x0L) {
                final ObservableInt errorCount2 = ((viewModel != null) ? viewModel.errorCode : null);
                this.updateRegistration(5, errorCount2);
                if (errorCount2 != null) {
                    errorCount = errorCount2.get();
                }
            }
        }
        // Bit 0x200 is set only by invalidateAll, so the listener is attached on the first pass
        // and after a full invalidation.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.iconView.setOnClickListener(this.mCallback5);
        }
        // The CloseListener is passed into the included binding when it is swapped or on a full
        // rebind.
        if ((dirtyFlags & 0x280L) != 0x0L) {
            this.stateView.setViewModel(listState);
        }
        // Each value goes to its own stateView setter: errorMessage to setTitle, errorCode to
        // setCount, loading to setEnabled and hasError to setVisible. Each is gated by its own
        // mask, so one change leaves the others untouched.
        if ((dirtyFlags & 0x244L) != 0x0L) {
            this.stateView.setTitle(errorMessage2);
        }
        if ((dirtyFlags & 0x260L) != 0x0L) {
            this.stateView.setCount(errorCount);
        }
        if ((dirtyFlags & 0x248L) != 0x0L) {
            this.stateView.setEnabled(loading);
        }
        if ((dirtyFlags & 0x241L) != 0x0L) {
            this.stateView.setVisible(hasErrors);
        }
        if ((dirtyFlags & 0x350L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, value3);
        }
        // Runs after the setters above, so the included binding draws the values just passed to it
        // in this same pass; it runs on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.stateView);
    }

    /**
     * Also true while stateView has pending work, since its updates are executed from this
     * binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        // Invalidating stateView too makes both layouts rebuild fully on the next pass.
        this.stateView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 16 selects the ServiceSelectionViewModel and 1 the CloseListener; other ids return
        // false.
        boolean variableSet = true;
        if (16 == variableId) {
            this.setSpinnerModel((ServiceSelectionViewModel) variable);
        } else if (1 == variableId) {
            this.setSpinnerViewModel((CloseListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * As in the other handlers, only field id 0, a whole-value change, marks a bit, and returning
     * true asks for a rebind.
     */
    private boolean onChangeSpinnerModelHasError(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerModelLoading(final ObservableBoolean observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateView(final StatusBinding viewBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerModelErrorMessage(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts two property ids from the FieldState: 0 sets 0x10 and 4 sets 0x100, both inside mask
     * 0x350. Any other id returns false and schedules nothing.
     */
    private boolean onChangeSpinnerModelValidator(final FieldState observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpinnerModelErrorCount(final ObservableInt observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Cases follow the ids used in executeBindings: 0 hasError, 2 errorMessage, 3 loading, 4
        // validator and 5 errorCode; case 1 is the included stateView.
        switch (localFieldId) {
            case 0: {
                return this.onChangeSpinnerModelHasError((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeStateView((StatusBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeSpinnerModelErrorMessage((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeSpinnerModelLoading((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return this.onChangeSpinnerModelValidator((FieldState) object, fieldId);
            }
            case 5: {
                return this.onChangeSpinnerModelErrorCount((ObservableInt) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Reads the listener at click time; the event id and view are ignored, and a null listener
     * makes the click do nothing.
     */
    @Override
    public final void onItemClick(final int event, final View view) {
        final CloseListener closeListener = this.spinnerViewModel;
        if ((closeListener != null ? 1 : 0) != 0) {
            closeListener.onDismissed();
        }
    }

    /**
     * Bit 0x80 is checked only by mask 0x280, so a new listener only reaches
     * stateView.setViewModel.
     */
    @Override
    public void setSpinnerViewModel(@Nullable final CloseListener spinnerViewModel) {
        this.spinnerViewModel = spinnerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in every model mask, so a new model re-reads and re-registers all five
     * observables.
     */
    @Override
    public void setSpinnerModel(@Nullable final ServiceSelectionViewModel spinnerModel) {
        this.spinnerModel = spinnerModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
}

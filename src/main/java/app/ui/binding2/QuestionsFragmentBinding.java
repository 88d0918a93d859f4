/*
 * Drives the questions screen from a view model and a presenter. Setters and observable-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots the
 * bits, rereads and re-registers the view model observables whose masks are hit, pushes their
 * values into the included networkState binding, and then runs that binding's own pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to networkState, so both
 * bindings stay in step.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.StatusBinding;
import app.base.vm.BaseViewModel;
import app.callbacks.QuestionListView;
import app.ui.callback.ViewClickListener;
import app.obrabex.authentication.vm.QuestionsViewModel;

import com.app.aydo.R;
import app.obrabex.authentication.databinding.SelectQuestionFragmentBinding;

/**
 * Binds the questions screen. The view model's error and loading observables are forwarded to the
 * included status layout, and a close-button tap calls onExpand on the presenter.
 */
public class QuestionsFragmentBinding extends SelectQuestionFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * Layout map for mapBindings: 6 binding slots, with the status layout included in the root
     * (slot 0) and stored in slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"network_list_state_layout"}
                , new int[]{2}
                , new int[]{R.layout.network_list_state_layout});
        // Views found by resource id: toolbar in slot 3, title in slot 4, question list in slot 5.
        // Slot 1, the close button, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvQuestionsList, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback26;
    /**
     * Bits: 0x1 hasError, 0x2 networkState, 0x4 errorMessage, 0x8 errorCode, 0x10 loading, 0x20
     * viewModel replaced, 0x40 presenter replaced, 0x80 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public QuestionsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuestionsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the static tables above. The 5 is the count of observable
        // slots, 0 to 4, handled in onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (StatusBinding) bindings[2]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.closeButton.setTag(null);
        // Makes networkState a contained binding of this one, so it is bound within this binding's
        // pass.
        setContainedBinding(networkState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ViewClickListener(this, 1);
        // Starts from 0x80, which hits every mask below, so the first pass sets everything,
        // including the close listener.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass keep their
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmErrorMessage = null;
        ObservableInt vmErrorCode = null;
        int vmErrorCode1 = 0;
        ObservableField<String> vmErrorMessage2 = null;
        QuestionListView presenter = this.presenter;
        boolean vmHasError = false;
        ObservableBoolean vmLoading1 = null;
        // Typed as BaseViewModel because the four observables read below are reached through that
        // type.
        BaseViewModel viewModel = this.viewModel;
        boolean vmLoading2 = false;
        ObservableBoolean vmHasError1 = null;

        // 0xbd covers every bit except 0x2 and 0x40. Example: only loading flips, so flags = 0x10;
        // only the 0xb0 block runs, and below only setEnabled is called.
        if ((dirtyFlags & 0xbdL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1: hasError is reread on full invalidation, a new view model
            // or its own change. The next three blocks follow the same pattern with 0x4, 0x8 and
            // 0x10.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasError
                    vmHasError1 = viewModel.hasError;
                }
                // Slot ids here match the onFieldChange cases; a null view model or observable
                // leaves vmHasError false.
                updateRegistration(0, vmHasError1);


                if (vmHasError1 != null) {
                    // read viewModel.hasError.get()
                    vmHasError = vmHasError1.get();
                }

            }
            if ((dirtyFlags & 0xa4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorMessage
                    vmErrorMessage2 = viewModel.errorMessage;
                }
                updateRegistration(2, vmErrorMessage2);


                if (vmErrorMessage2 != null) {
                    // read viewModel.errorMessage.get()
                    vmErrorMessage = vmErrorMessage2.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorCode
                    vmErrorCode = viewModel.errorCode;
                }
                updateRegistration(3, vmErrorCode);


                if (vmErrorCode != null) {
                    // read viewModel.errorCode.get()
                    vmErrorCode1 = vmErrorCode.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    vmLoading1 = viewModel.loading;
                }
                updateRegistration(4, vmLoading1);


                if (vmLoading1 != null) {
                    // read viewModel.loading.get()
                    vmLoading2 = vmLoading1.get();
                }
            }
        }
        // Set only on full invalidation, because mCallback26 never changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.networkState.setEnabled(vmLoading2);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.networkState.setTitle(vmErrorMessage);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.networkState.setCount(vmErrorCode1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.networkState.setVisible(vmHasError);
        }
        // 0xc0 = 0x80 | 0x40: the presenter is handed to networkState's setViewModel on
        // invalidation or after setPresenter.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.networkState.setViewModel(presenter);
        }
        // Runs networkState's pending pass after the values above are pushed, so it binds them
        // within this same pass.
        executeBindingsOn(networkState);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        // presenter
        QuestionListView presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // The presenter is read when the tap happens; a null presenter drops the tap.
        if (presenterJavaLangObjectNull) {
            presenter.onExpand();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 1 is networkState. Its bit 0x2 is in no mask, so it only causes a rebind whose pass
        // ends in executeBindingsOn.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasError((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeNetworkState((StatusBinding) object, fieldId);
            case 2:
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }


    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelHasError(ObservableBoolean ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeNetworkState(StatusBinding NetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelErrorCode(ObservableInt ViewModelErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 lies outside 0xbd, so the next pass only hands the presenter to networkState and does
     * not reread the view model.
     */
    @Override
    public void setPresenter(@Nullable QuestionListView Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x20 reaches all four view model masks but not 0xc0 or 0x80. Id 16 is the same id that
     * setVariable maps to this setter.
     */
    @Override
    public void setViewModel(@Nullable QuestionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also pending when only the included binding has work, since executeBindings runs
            // that binding too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x80 and also invalidates networkState, so both bindings do a full
            // pass together.
            mDirtyFlags = 0x80L;
        }
        networkState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        networkState.setLifecycleOwner(lifecycleOwner);

    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast; unknown ids return
        // false.
        if (16 == variableId) {
            setViewModel((QuestionsViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((QuestionListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

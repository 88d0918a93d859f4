/*
 * Binds a payment-methods list screen. Fields of PaymentMethodsViewModel drive the title and
 * subtitle, the visibility of the close icon, content group and empty icon, and the values of the
 * included state layout. Three click listeners forward taps to the PaymentPagedActions presenter.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits, reads just the view-model fields whose bits are set,
 * re-registers for their changes and pushes the values to the views. The constructor ends with
 * invalidateAll, so the first pass sets every view and attaches the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.aydo.R;

import app.ui.databinding.StatusBinding;
import app.ui.callbacks.ItemActionListener;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel;
import app.profile.view.PaymentPagedActions;

/**
 * Implementing ClickCallback lets the ClickListener objects created here route taps back to
 * onItemClicked.
 */
public class SelectableListBinding extends PaymentMethodsFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bits of pending work: 1 subtitle, 2 isEditing, 4 hasError, 8 state layout, 16 errorMessage,
     * 32 loading, 64 contentVisible, 128 closeVisible, 256 title and 512 errorCode, each the power
     * of two of its local field id 0–9. 1024 means the view model was replaced, 2048 the
     * presenter, and 4096 a full rebind. The value starts at -1 (all bits), but the constructor's
     * invalidateAll resets it to 4096. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(16);

    static {
        // The included state layout sits under root index 0 and is stored at binding index 8.
        sIncludes.setIncludes(0, new String[]{"network_list_state_layout"}, new int[]{8}, new int[]{R.layout.network_list_state_layout});
        // Views without binding expressions are found by id and put at indices 9–15. Indices 0–7
        // are the tagged views whose tags the constructor clears, for 16 slots in all.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.srlRefresh, 10);
        sViewsWithIds.put(R.id.rvSelectableList, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.tvWallet, 13);
        sViewsWithIds.put(R.id.tvChoose, 14);
        sViewsWithIds.put(R.id.vLine, 15);
    }

    public SelectableListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 16 slots, filled from binding tags,
        // from sViewsWithIds and from the include described by sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base constructor.
    private SelectableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, ids 0–9 in onFieldChange. Slot order: 1
        // title, 2 close icon, 3 root layout, 4 subtitle, 5 empty icon, 6 retry button, 7 content
        // group, 8 state layout, 9–15 views found by id.
        super(bindingComponent, root, 10, (ImageView) bindings[2], (Button) bindings[6], (Group) bindings[7], (ImageView) bindings[5], (ImageView) bindings[12], (StatusBinding) bindings[8], (RelativeLayout) bindings[3], (RecyclerView) bindings[11], (SwipeRefreshLayout) bindings[10], (Toolbar) bindings[9], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[13], (View) bindings[15]);
        // Binding tags are only needed to locate views during mapping, so they are cleared once
        // the views are stored.
        this.closeIcon.setTag(null);
        this.retryButton.setTag(null);
        this.contentGroup.setTag(null);
        this.emptyIcon.setTag(null);
        // Registers the included StatusBinding as a child of this binding.
        setContainedBinding(this.stateLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Each ClickListener carries an id that comes back in onItemClicked: 1 for mCallback13, 2
        // for mCallback14 and 3 for mCallback15.
        this.mCallback14 = new ClickListener(this, 2);
        this.mCallback15 = new ClickListener(this, 3);
        this.mCallback13 = new ClickListener(this, 1);
        // The listeners must exist before this call, because the first pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int viewModelIsEditingViewGONEViewVISIBLE;
        String viewModelSubtitleGet;
        boolean viewModelLoadingGet;
        boolean viewModelHasErrorGet;
        String viewModelErrorMessageGet;
        int viewModelContentVisibleViewGONEViewVISIBLE;
        int viewModelCloseVisibleViewGONEViewVISIBLE;
        int viewModelErrorCodeGet;
        String viewModelTitleGet;
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that lands while views are being updated
        // sets its bit again and is picked up by the rebind it requests.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the variables once into locals keeps the whole pass on one view model and one
        // presenter, even if a setter runs meanwhile.
        PaymentMethodsViewModel viewModel = this.mViewModel;
        PaymentPagedActions presenter = this.mPresenter;
        // 6135 is 4096 plus 1024 plus every field bit except 8. View-model values are therefore
        // read only when the view model, one of its observed fields or a full rebind is pending. A
        // presenter-only change (2048) skips this whole block.
        if ((dirtyFlags & 6135) != 0) {
            // Each field block is guarded by its own bit plus 1024 and 4096; here 5122 is
            // 4096+1024+2. Example: if only isEditing flips, flag 2 is set, so just this block and
            // the emptyIcon update run, not the title or subtitle.
            if ((dirtyFlags & 5122) != 0) {
                ObservableBoolean viewModelIsEditing = viewModel != null ? viewModel.isEditing : null;
                // Local id 1 ties this observable to onChangeViewModelIsEditing through
                // onFieldChange. Passing null when there is no view model drops the old listener.
                updateRegistration(1, viewModelIsEditing);
                boolean viewModelIsEditingGet;
                if (viewModelIsEditing != null) {
                    viewModelIsEditingGet = viewModelIsEditing.get();
                } else {
                    viewModelIsEditingGet = false;
                }
                if ((dirtyFlags & 5122) != 0) {
                    if (viewModelIsEditingGet) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A null view model or null field counts
                // as false, which hides emptyIcon.
                viewModelIsEditingViewGONEViewVISIBLE = viewModelIsEditingGet ? 0 : 8;
            } else {
                viewModelIsEditingViewGONEViewVISIBLE = 0;
            }
            // Example: after setViewModel only bit 1024 is set, yet it matches every mask here
            // (5121, 5122, 5124 and so on), so all nine fields are read and re-registered in one
            // pass.
            if ((dirtyFlags & 5121) != 0) {
                ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(0, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
            if ((dirtyFlags & 5152) != 0) {
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateRegistration(5, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            if ((dirtyFlags & 5124) != 0) {
                ObservableBoolean viewModelHasError = viewModel != null ? viewModel.hasError : null;
                updateRegistration(2, viewModelHasError);
                if (viewModelHasError != null) {
                    viewModelHasErrorGet = viewModelHasError.get();
                } else {
                    viewModelHasErrorGet = false;
                }
            } else {
                viewModelHasErrorGet = false;
            }
            if ((dirtyFlags & 5136) != 0) {
                ObservableField<String> viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
                updateRegistration(4, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                } else {
                    viewModelErrorMessageGet = null;
                }
            } else {
                viewModelErrorMessageGet = null;
            }
            if ((dirtyFlags & 5184) != 0) {
                ObservableBoolean viewModelContentVisible = viewModel != null ? viewModel.contentVisible : null;
                updateRegistration(6, viewModelContentVisible);
                boolean viewModelContentVisibleGet;
                if (viewModelContentVisible != null) {
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                } else {
                    viewModelContentVisibleGet = false;
                }
                if ((dirtyFlags & 5184) != 0) {
                    if (viewModelContentVisibleGet) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                viewModelContentVisibleViewGONEViewVISIBLE = viewModelContentVisibleGet ? 0 : 8;
            } else {
                viewModelContentVisibleViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 5248) != 0) {
                ObservableBoolean viewModelCloseVisible = viewModel != null ? viewModel.closeVisible : null;
                updateRegistration(7, viewModelCloseVisible);
                boolean viewModelCloseVisibleGet;
                if (viewModelCloseVisible != null) {
                    viewModelCloseVisibleGet = viewModelCloseVisible.get();
                } else {
                    viewModelCloseVisibleGet = false;
                }
                if ((dirtyFlags & 5248) != 0) {
                    if (viewModelCloseVisibleGet) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                viewModelCloseVisibleViewGONEViewVISIBLE = viewModelCloseVisibleGet ? 0 : 8;
            } else {
                viewModelCloseVisibleViewGONEViewVISIBLE = 0;
            }
            // A missing view model or errorCode field reads as 0.
            if ((dirtyFlags & 5632) != 0) {
                ObservableInt viewModelErrorCode = viewModel != null ? viewModel.errorCode : null;
                updateRegistration(9, viewModelErrorCode);
                if (viewModelErrorCode != null) {
                    viewModelErrorCodeGet = viewModelErrorCode.get();
                } else {
                    viewModelErrorCodeGet = 0;
                }
            } else {
                viewModelErrorCodeGet = 0;
            }
            if ((dirtyFlags & 5376) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
        } else {
            viewModelSubtitleGet = null;
            viewModelHasErrorGet = false;
            viewModelErrorMessageGet = null;
            viewModelIsEditingViewGONEViewVISIBLE = 0;
            viewModelLoadingGet = false;
            viewModelCloseVisibleViewGONEViewVISIBLE = 0;
            viewModelContentVisibleViewGONEViewVISIBLE = 0;
            viewModelErrorCodeGet = 0;
            viewModelTitleGet = null;
        }
        // Listeners are attached only on a full rebind (4096), which invalidateAll guarantees for
        // the first pass. The close icon gets id 1, the retry button id 3 and the root layout id
        // 2.
        if ((dirtyFlags & 4096) != 0) {
            this.closeIcon.setOnClickListener(this.mCallback13);
            this.retryButton.setOnClickListener(this.mCallback15);
            this.rootLayout.setOnClickListener(this.mCallback14);
        }
        // Each view update below uses the same mask as the block that computed its value, so a
        // value is written only when it was freshly read.
        if ((dirtyFlags & 5248) != 0) {
            this.closeIcon.setVisibility(viewModelCloseVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 5184) != 0) {
            this.contentGroup.setVisibility(viewModelContentVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 5122) != 0) {
            this.emptyIcon.setVisibility(viewModelIsEditingViewGONEViewVISIBLE);
        }
        // 6144 is 4096+2048, so the presenter is handed to the state layout only when it is
        // replaced or on a full rebind.
        if ((dirtyFlags & 6144) != 0) {
            this.stateLayout.setViewModel(presenter);
        }
        // The state layout gets errorMessage as its title, errorCode as its count, loading as its
        // enabled value and hasError as its visible value. Each is passed only when its own bit,
        // the view model or a full rebind is dirty.
        if ((dirtyFlags & 5136) != 0) {
            this.stateLayout.setTitle(viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 5632) != 0) {
            this.stateLayout.setCount(viewModelErrorCodeGet);
        }
        if ((dirtyFlags & 5152) != 0) {
            this.stateLayout.setEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 5124) != 0) {
            this.stateLayout.setVisible(viewModelHasErrorGet);
        }
        if ((dirtyFlags & 5376) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 5121) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        // Runs the included layout's pending bindings in this same pass, after its variables were
        // set above.
        ViewDataBinding.executeBindingsOn(this.stateLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included state layout has some, so a caller
        // flushing bindings covers both.
        return this.stateLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 4096 is set; every mask tested in executeBindings includes 4096, so this one
            // bit forces every block to run.
            this.mDirtyFlags = 4096;
        }
        // The included layout keeps its own dirty flags, so it is invalidated separately.
        this.stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 and 1 are the variable ids for the view model and the presenter, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((PaymentMethodsViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((PaymentPagedActions) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration. Returning true makes the
        // library request a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelIsEditing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelHasError((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStateLayout((StatusBinding) object, fieldId);
            case 4:
                return onChangeViewModelErrorMessage((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelContentVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelCloseVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelErrorCode((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsEditing(ObservableBoolean viewModelIsEditing, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; any other property id reports
        // no change. The other handlers below follow the same rule with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCloseVisible(ObservableBoolean viewModelCloseVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeStateLayout(StatusBinding stateLayout2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelHasError(ObservableBoolean viewModelHasError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelContentVisible(ObservableBoolean viewModelContentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelErrorCode(ObservableInt viewModelErrorCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelErrorMessage(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void onItemClicked(int id, View view) {
        boolean viewModelGoBack = false;
        // The id is the one given to each ClickListener in the constructor: 1 for the close icon,
        // 2 for the root layout and 3 for the retry button. The presenter is read at tap time, so
        // a new presenter needs no rebind for clicks; with no presenter, a tap does nothing.
        switch (id) {
            case 1:
                ItemActionListener presenter = this.mPresenter;
                if (presenter != null) {
                    viewModelGoBack = true;
                }
                if (viewModelGoBack) {
                    presenter.onToolbarFirst();
                    return;
                }
                return;
            case 2:
                PaymentPagedActions presenter2 = this.mPresenter;
                if (presenter2 != null) {
                    viewModelGoBack = true;
                }
                if (viewModelGoBack) {
                    presenter2.onPaymentBack();
                    return;
                }
                return;
            case 3:
                ItemActionListener presenter3 = this.mPresenter;
                if (presenter3 != null) {
                    viewModelGoBack = true;
                }
                if (viewModelGoBack) {
                    presenter3.onToolbarSecond();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setViewModel(@Nullable PaymentMethodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1024 makes every view-model block run on the next pass, so all fields are
            // re-read and re-registered against the new object.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PaymentPagedActions Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2048 only reaches the state layout update, because the click handler reads
            // mPresenter directly.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included state layout is a separate binding, so the same owner is passed on to it as
        // well.
        this.stateLayout.setLifecycleOwner(lifecycleOwner);
    }
}

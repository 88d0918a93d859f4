/*
 * Binds a withdrawal request screen to a WithdrawalAmountViewModel held as the content model and
 * to a RefreshActions handler. It also embeds a StatusBinding for an included state layout.
 * Setters, observable field changes and validator property changes set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads only the matching values, writes amounts,
 * validation state and status values into the views, and then runs the included binding. Typed
 * text flows back into the model's validator through an inverse binding listener, and four
 * ClickListeners route taps by source id to the handler read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ViewBindingsKt;
import app.ui.databinding.StatusBinding;
import app.widget.Position;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel;
import app.profile.view.RefreshActions;
import app.validation.ValidatedField;

import com.app.aydo.R;
import app.obrabex.profilesettings.databinding.RequestWithdrawalFragmentBinding;

public class WithdrawalBinding extends RequestWithdrawalFragmentBinding implements ClickListener.ClickCallback {
    /**
     * 21 is the size of the bindings array. setIncludes records that the view in slot 7 holds one
     * network_list_state_layout include, whose binding goes in slot 11; the constructor casts that
     * slot to StatusBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(7
            , new String[] {"network_list_state_layout"}
            , new int[] {11}
            , new int[] {R.layout.network_list_state_layout});
        // Gives fixed slots 12 to 20 to views that carry no binding expressions, such as the
        // toolbar and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvAvailableFundsLabel, 14);
        sViewsWithIds.put(R.id.tvMinimumWithdrawalLabel, 15);
        sViewsWithIds.put(R.id.tvWithdrawalAmount, 16);
        sViewsWithIds.put(R.id.tvSelectAccountLabel, 17);
        sViewsWithIds.put(R.id.vLine2, 18);
        sViewsWithIds.put(R.id.rvWithdrawal, 19);
        sViewsWithIds.put(R.id.tvServiceLabel, 20);
    }
    // bits 0x1-0x100: observed model fields, 0x200: content model, 0x400: view model,
    // 0x800-0x2000: validator properties, 0x4000: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener selectorClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the typed text back into contentModel.amountValidator
            String propagatedData = TextViewBindingAdapter.getTextString(inputField);
            // mContentModel is read when the change happens. Text typed before a model is set, or
            // while the validator is null, is dropped.
            WithdrawalAmountViewModel contentModel = mContentModel;
            if (contentModel != null) {
                ValidatedField contentModelAmountValidator = contentModel.amountValidator;
                if (contentModelAmountValidator != null) {
                    contentModelAmountValidator.setFromText(propagatedData);
                }
            }
        }
    };

    public WithdrawalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, fills slots 0 to 20 and creates the included StatusBinding
        // for slot 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private WithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots match ids 0 to 8 in onFieldChange. A view of the wrong type in any
        // slot fails here with ClassCastException.
        super(bindingComponent, root, 9, (ImageView) bindings[1], (Button) bindings[9], (Button) bindings[10],
                (EditText) bindings[4], (FrameLayout) bindings[7], (StatusBinding) bindings[11],
                (RecyclerView) bindings[19], (Toolbar) bindings[12], (TextView) bindings[2], (TextView) bindings[14],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[17],
                (TextView) bindings[8], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[16],
                (TextView) bindings[5], (View) bindings[18]);
        this.avatarView.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.inputField.setTag(null);
        this.container.setTag(null);
        // Makes this binding the container of progressView. Rebind requests from progressView then
        // go through this binding, which runs it with executeBindingsOn.
        setContainedBinding(this.progressView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        this.summaryView.setTag(null);
        this.footerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Source ids must match onItemClicked: 1 back, 2 selector, 3 save, 4 cancel.
        selectorClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 1);
        saveClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 4);
        // Sets the flags to 0x4000 and also invalidates progressView, so the first pass covers
        // both bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the setters' lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalAmountViewModel contentModel = mContentModel;
        String contentModelAmountGet = null;
        // These are the defaults when the model or a field is null: null text, false flags and an
        // error code of 0. They are still written to the views when their mask matches.
        int contentModelErrorCodeGet = 0;
        boolean contentModelHasErrorGet = false;
        String contentModelErrorMessageGet = null;
        String contentModelAmountDisplayTextGet = null;
        boolean amountIsValid = false;
        RefreshActions viewModel = mViewModel;
        String contentModelBalanceGet = null;
        String contentModelAvailableGet = null;
        String contentModelAmountValidatorErrorMessageGet = null;
        boolean contentModelLoadingGet = false;

        // 0x7bfb covers every bit except 0x400 and 0x4. A handler change alone reads nothing from
        // the model, because the handler only feeds progressView and click routing.
        if ((dirtyFlags & 0x7bfbL) != 0) {
            // This block runs for a new model, a full rebind, a replaced validator (0x1) or one of
            // the validator property bits 0x800, 0x1000 and 0x2000. Each getter then runs only for
            // its own bit. Example: fieldId 14 sets 0x2000, which matches 0x6201 but not 0x5201 or
            // 0x4a01, so only isValid() is read and only the save button's enabled state changes.
            if ((dirtyFlags & 0x7a01L) != 0) {
                ValidatedField contentModelAmountValidator = null;
                if (contentModel != null) {
                    contentModelAmountValidator = contentModel.amountValidator;
                }
                // Slot 0 is re-registered on each pass through this block, so the listener follows
                // the current validator after setContentModel swaps the model.
                updateRegistration(0, contentModelAmountValidator);
                if ((dirtyFlags & 0x5201L) != 0 && contentModelAmountValidator != null) {
                    contentModelAmountDisplayTextGet = contentModelAmountValidator.getDisplayText();
                }
                if ((dirtyFlags & 0x6201L) != 0 && contentModelAmountValidator != null) {
                    amountIsValid = contentModelAmountValidator.isValid();
                }
                if ((dirtyFlags & 0x4a01L) != 0 && contentModelAmountValidator != null) {
                    contentModelAmountValidatorErrorMessageGet = contentModelAmountValidator.errorMessage;
                }
            }
            // Each remaining field is guarded by its own bit plus 0x200 and 0x4000, and registers
            // on its own slot id: 1, then 3 to 8.
            if ((dirtyFlags & 0x4202L) != 0) {
                ObservableField<String> contentModelAmount = null;
                if (contentModel != null) {
                    contentModelAmount = contentModel.amount;
                }
                updateRegistration(1, contentModelAmount);
                if (contentModelAmount != null) {
                    contentModelAmountGet = contentModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x4208L) != 0) {
                ObservableField<String> contentModelAvailable = null;
                if (contentModel != null) {
                    contentModelAvailable = contentModel.available;
                }
                updateRegistration(3, contentModelAvailable);
                if (contentModelAvailable != null) {
                    contentModelAvailableGet = contentModelAvailable.get();
                }
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                ObservableField<String> contentModelBalance = null;
                if (contentModel != null) {
                    contentModelBalance = contentModel.balance;
                }
                updateRegistration(4, contentModelBalance);
                if (contentModelBalance != null) {
                    contentModelBalanceGet = contentModelBalance.get();
                }
            }
            if ((dirtyFlags & 0x4220L) != 0) {
                ObservableBoolean contentModelHasError = null;
                if (contentModel != null) {
                    contentModelHasError = contentModel.hasError;
                }
                updateRegistration(5, contentModelHasError);
                if (contentModelHasError != null) {
                    contentModelHasErrorGet = contentModelHasError.get();
                }
            }
            if ((dirtyFlags & 0x4240L) != 0) {
                ObservableField<String> contentModelErrorMessage = null;
                if (contentModel != null) {
                    contentModelErrorMessage = contentModel.errorMessage;
                }
                updateRegistration(6, contentModelErrorMessage);
                if (contentModelErrorMessage != null) {
                    contentModelErrorMessageGet = contentModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x4280L) != 0) {
                ObservableBoolean contentModelLoading = null;
                if (contentModel != null) {
                    contentModelLoading = contentModel.loading;
                }
                updateRegistration(7, contentModelLoading);
                if (contentModelLoading != null) {
                    contentModelLoadingGet = contentModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x4300L) != 0) {
                ObservableInt contentModelErrorCode = null;
                if (contentModel != null) {
                    contentModelErrorCode = contentModel.errorCode;
                }
                updateRegistration(8, contentModelErrorCode);
                if (contentModelErrorCode != null) {
                    contentModelErrorCodeGet = contentModelErrorCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Listeners and the text watcher are attached only on a full rebind. The watcher calls
            // inputFieldandroidTextAttrChanged, which is how typed text reaches the validator.
            this.avatarView.setOnClickListener(backClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
            this.headerSubtitle.setOnClickListener(selectorClickListener);
        }
        if ((dirtyFlags & 0x6201L) != 0) {
            // With no model or no validator, amountIsValid stays false, so the save button is
            // disabled.
            this.saveButton.setEnabled(amountIsValid);
        }
        if ((dirtyFlags & 0x5201L) != 0) {
            // Writing the display text can fire the text watcher again.
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // stops a typed value from looping back.
            TextViewBindingAdapter.setText(this.inputField, contentModelAmountDisplayTextGet);
        }
        if ((dirtyFlags & 0x4a01L) != 0) {
            // The validator's error message drives both the input's background, set with
            // Position.ALL, and the text of emptyView.
            ViewBindingsKt.setEditTextBackground(this.inputField, contentModelAmountValidatorErrorMessageGet, Position.ALL);
            TextViewBindingAdapter.setText(this.emptyView, contentModelAmountValidatorErrorMessageGet);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // Runs on a handler change (0x400) or a full rebind. Apart from click routing, this is
            // the only effect of 0x400.
            this.progressView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4240L) != 0) {
            // The status include gets the error message, error code, loading flag and error flag
            // through its own setters. They reach its views when executeBindingsOn runs at the
            // end.
            this.progressView.setTitle(contentModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x4300L) != 0) {
            this.progressView.setCount(contentModelErrorCodeGet);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
            this.progressView.setEnabled(contentModelLoadingGet);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            this.progressView.setVisible(contentModelHasErrorGet);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
            // headerTitle shows the balance, summaryView the available amount and footerView the
            // amount.
            TextViewBindingAdapter.setText(this.headerTitle, contentModelBalanceGet);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, contentModelAvailableGet);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, contentModelAmountGet);
        }
        // Runs the included binding's pending work in this same pass, after all of its setters
        // above.
        executeBindingsOn(progressView);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                // properties of contentModel.amountValidator
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else if (fieldId == 4) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else if (fieldId == 15) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else if (fieldId == 14) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                RefreshActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFinish();
                }
                break;
            }
            case 2: {
                RefreshActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onReloaded();
                }
                break;
            }
            case 3: {
                RefreshActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRefreshed();
                }
                break;
            }
            case 4: {
                RefreshActions viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setContentModel((WithdrawalAmountViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((RefreshActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentModel(@Nullable WithdrawalAmountViewModel ContentModel) {
        this.mContentModel = ContentModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RefreshActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }
}

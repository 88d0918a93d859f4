/*
 * Binds a single-answer verification layout to a view model's answer field and to a presenter.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later swaps the flags out under the lock and updates just the views whose mask
 * overlaps those bits. Text typed in the input flows back through codeChangeListener into
 * answerField. Clicks on the logo image and submit button pass through ViewClickListener into
 * onItemClick, which calls the presenter. The shared state is mDirtyFlags, guarded by
 * synchronizing on this, plus the viewModel and presenter references read when binding or
 * clicking.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.callbacks.RefreshListener;
import app.ui.callback.ViewClickListener;
import app.obrabex.authentication.vm.SecretQuestionViewModel2;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

public class VerificationBindingImpl extends InputFieldBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps ids of untagged layout views to slots in the bindings array: toolbar, tvTitle and
     * tvVerificationCode land in slots 5 to 7, after the views the private constructor reads from
     * slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(R.id.tvTitle, 6);
        VIEW_ID_MAP.put(R.id.tvVerificationCode, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        // Runs on each text edit once setTextWatcher installs it. The typed text is dropped
        // whenever either viewModel or its answerField is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.answerField.displayText
            // is viewModel.answerField.setFromText((java.lang.String) callbackArg_0)

            String textString = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // viewModel.answerField
            ValidatedField answerField = null;
            // viewModel
            SecretQuestionViewModel2 viewModel = VerificationBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answerField != null
            boolean viewModelAnswerField = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                answerField = viewModel.answerField;

                viewModelAnswerField = (answerField) != (null);
                if (viewModelAnswerField) {




                    answerField.setFromText(((java.lang.String) (textString)));
                }
            }
        }
    };

    // Pending rebind flags; 0x40 requests all bindings
    public long mDirtyFlags = -1L;

    public VerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 8 as the number of views mapBindings collects, which covers the highest slot
        // index, 7, used by VIEW_ID_MAP and read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private VerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the answer field, is
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (Toolbar) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Clears the tags mapBindings used to find these views, then setRootTag ties the root view
        // to this binding.
        this.logoImage.setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Source ids 1 and 2 select the branch taken in onItemClick.
        mCallback2 = new ViewClickListener(this, 2);
        // Runs after both click listeners exist, so the first full bind under flag 0x40 attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is part of every mask checked in executeBindings, so
            // this bit alone forces every branch.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x4 from setPresenter, even though that bit refreshes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 16 and 1 are recognised; any other id returns false so the caller
        // learns this layout has no such variable.
        if (16 == variableId) {
            setViewModel((SecretQuestionViewModel2) variable);
        } else if (1 == variableId) {
            setPresenter((RefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RefreshListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x4 is outside every mask in executeBindings, so a new presenter updates no
            // view; onItemClick reads the field only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SecretQuestionViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies in each answer-field mask, so a new view model re-reads the answer
            // field and refreshes the enabled state, the text and the error display.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the answer field registered by updateRegistration; other ids return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnswerField((FieldState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnswerField(FieldState ViewModelAnswerField, int fieldId) {
        // Each property id sets its own bit: 0 sets 0x1, 4 sets 0x8, 15 sets 0x10 and 14 sets
        // 0x20, and unknown ids return false. For example, id 14 leaves only 0x20, which matches
        // the 0x7b and 0x63 masks but not 0x4b or 0x53, so executeBindings ends up calling just
        // setEnabled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecretQuestionViewModel2 viewModel = this.viewModel;
        // field values
        boolean viewModelAnswerFieldIsValid = false;
        java.lang.String viewModelAnswerFieldValidationErrorMessage;
        java.lang.String viewModelAnswerFieldDisplayText;

        // 0x7b is every bit except 0x4, the presenter bit, which touches no view.
        if ((dirtyFlags & 0x7bL) != 0) {
            ValidatedField viewModelAnswerField;
            if (viewModel != null) {
                // read viewModel.answerField
                viewModelAnswerField = viewModel.answerField;
            } else {
                viewModelAnswerField = null;
            }
            // Re-registering slot 0 moves the change listener to the current answer field, or
            // drops it when the field is null, so later property changes reach onFieldChange.
            updateRegistration(0, viewModelAnswerField);

            // When the view model or its answer field is null, isValid stays false, so the submit
            // button ends up disabled.
            if ((dirtyFlags & 0x63L) != 0 && viewModelAnswerField != null) {
                // read viewModel.answerField.isValid()
                viewModelAnswerFieldIsValid = viewModelAnswerField.isValid();
            }

            if ((dirtyFlags & 0x4bL) != 0 && viewModelAnswerField != null) {
                // read viewModel.answerField.errorMessage
                viewModelAnswerFieldValidationErrorMessage = viewModelAnswerField.errorMessage;
            } else {
                viewModelAnswerFieldValidationErrorMessage = null;
            }

            // read viewModel.answerField.displayText
            viewModelAnswerFieldDisplayText = (dirtyFlags & 0x53L) != 0 && viewModelAnswerField != null ? viewModelAnswerField.getDisplayText() : null;
        } else {
            viewModelAnswerFieldDisplayText = null;
            viewModelAnswerFieldValidationErrorMessage = null;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and the text watcher are attached only on a full bind, so later partial
            // rebinds leave them in place.
            this.logoImage.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.submitButton.setEnabled(viewModelAnswerFieldIsValid);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelAnswerFieldDisplayText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // One error message drives both the input background, applied with Position.ALL, and
            // the text of headerText.
            ViewBindingsKt.setEditTextBackground(this.inputField, viewModelAnswerFieldValidationErrorMessage, Position.ALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelAnswerFieldValidationErrorMessage);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        RefreshListener presenter = this.presenter;


        // Source 1 comes from the logo image and calls onRefresh; source 2 comes from the submit
        // button and calls onError. With no presenter set, a click does nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRefresh();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onError();
                }
                break;
            }
        }
    }
}

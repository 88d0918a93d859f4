/*
 * Binds a ChangePasswordViewModel and a ConfirmDialogListener to the views the superclass holds,
 * and tracks pending work in the bit mask mDirtyFlags (bits 0x1 through 0x1000). The setters and
 * onFieldChange only set bits under a lock and request a rebind. executeBindings later swaps the
 * mask to zero, re-reads just the view-model members whose bits are set, re-registers the observed
 * objects in local slots 0 to 4, and writes the results to the views. In the other direction, two
 * InverseBindingListeners copy typed text into the validators, and clicks with source ids 1 and 2
 * reach the callbacks through onItemClick.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.callbacks.ConfirmDialogListener;
import app.ui.callback.ViewClickListener;
import app.obrabex.authentication.vm.ChangePasswordViewModel;
import app.validation.FieldGroup;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

public class FaqBindingImpl extends AskSecretQuestionFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps view ids that have no binding expression to slots 9 to 20 of the array that mapBindings
     * fills. The constructor reads the bound views from slots 0 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvdes, 11);
        sViewsWithIds.put(R.id.vDes, 12);
        sViewsWithIds.put(R.id.tvQuestionOne, 13);
        sViewsWithIds.put(R.id.vQ1, 14);
        sViewsWithIds.put(R.id.tvAnswerOne, 15);
        sViewsWithIds.put(R.id.vLineA1, 16);
        sViewsWithIds.put(R.id.tvQuestionTwo, 17);
        sViewsWithIds.put(R.id.vQ2, 18);
        sViewsWithIds.put(R.id.tvAnswerTwo, 19);
        sViewsWithIds.put(R.id.vLineA2, 20);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Each click listener wraps this object with a fixed source id that onItemClick switches on:
     * mCallback1 carries 1 and mCallback4 carries 2.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree into a 21-slot array, enough for indexes 0 to 20, before
     * the private constructor unpacks it.
     */
    public FaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 must match slots 0 to 4 in onFieldChange and
        // updateRegistration. Each array entry is cast to the type of the superclass parameter it
        // fills, so an index and its type must stay paired.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[18]
        );
        this.imageView.setTag(null);
        this.button.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        // This runs after the field initializers, so mDirtyFlags drops from all ones to 0x1000.
        // questionOneListener and answerOneListener also already exist when the first
        // executeBindings attaches them.
        invalidateAll();
    }

    /**
     * The mask is replaced rather than ORed. Setting 0x1000 alone is enough because every read and
     * write mask in executeBindings contains it, so one bit forces a full refresh, listener setup
     * included.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x40 from setCallbacks alone, even though
     * executeBindings then touches no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 16 is the id that setViewModel announces and 1 is the one setCallbacks announces. Any other
     * id returns false, telling the caller the variable is not part of this layout. A non-null
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else if (1 == variableId) {
            setCallbacks((ConfirmDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every read mask, so the next pass re-reads all five observed members from the
     * new model. With null, every view receives null text and the button is disabled.
     */
    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in no mask in executeBindings, so the rebind requested here changes no view; the
     * listener is read only when a click arrives.
     */
    @Override
    public void setCallbacks(@Nullable ConfirmDialogListener Callbacks) {
        this.callbacks = Callbacks;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 newPasswordValidator, 1
     * newPasswordText, 2 oldPasswordText, 3 validators, 4 oldPasswordValidator. Returning true
     * marks the change as relevant; unknown slots or field ids return false and are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNewPasswordValidator((FieldState) object, fieldId);
            case 1:
                return onChangeViewModelNewPasswordText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelOldPasswordText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelValidators((FieldGroup) object, fieldId);
            case 4:
                return onChangeViewModelOldPasswordValidator((FieldState) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets this slot's own bit 0x1, which is in both newPasswordValidator sub-masks, so
     * the error text and the display text both refresh. Id 4 (0x80) reaches only the error-message
     * path (0x10a1), and id 15 (0x100) reaches only the display-text path (0x1121).
     */
    private boolean onChangeViewModelNewPasswordValidator(FieldState viewModelNewPasswordValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPasswordText(ObservableField<String> viewModelNewPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOldPasswordText(ObservableField<String> viewModelOldPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field ids 0 (0x8) and 14 (0x200) both fall in mask 0x1228, so either one re-reads
     * validators.isValid() and re-enables or disables the button.
     */
    private boolean onChangeViewModelValidators(FieldGroup viewModelValidators, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like the new-password handler for slot 4: 0x10 refreshes both paths, 0x400 refreshes
     * only the error message on firstInput and thirdLabel, and 0x800 refreshes only the display
     * text in firstInput.
     */
    private boolean onChangeViewModelOldPasswordValidator(FieldState viewModelOldPasswordValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while the views
        // are being written therefore sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a member is null, so the views receive null text
        // and error messages, and the button is disabled.
        String viewModelNewPasswordValidatorErrorMessage = null;
        String viewModelNewPasswordValidatorDisplayText = null;
        String viewModelNewPasswordTextGet = null;
        String viewModelOldPasswordTextGet = null;
        boolean viewModelValidatorsValid = false;
        String viewModelOldPasswordValidatorDisplayText = null;
        String viewModelOldPasswordValidatorErrorMessage = null;
        // viewModel
        ChangePasswordViewModel viewModel = this.viewModel;
        ValidatedField newPasswordValidator = null;
        ValidatedField oldPasswordValidator = null;
        FieldGroup validators = null;
        ObservableField<String> viewModelOldPasswordText = null;
        ObservableField<String> viewModelNewPasswordText = null;

        // 0x1fbf is every bit except 0x40, so a change to callbacks alone skips all reads.
        if ((dirtyFlags & 0x1fbfL) != 0) {

            if ((dirtyFlags & 0x11a1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordValidator
                    newPasswordValidator = viewModel.newPasswordValidator;
                }
                // Re-registering slot 0 moves the listener to whatever object the model holds now.
                // Passing null drops the earlier registration, so a replaced validator stops
                // triggering rebinds.
                updateRegistration(0, newPasswordValidator);

                // Example: onFieldChange(0, v, 4) sets 0x80, which is in 0x11a1 and 0x10a1 but not
                // in 0x1121. Only errorMessage is read, and later only the secondInput background
                // and fourthLabel are rewritten.
                if ((dirtyFlags & 0x10a1L) != 0) {

                    if (newPasswordValidator != null) {
                        // read viewModel.newPasswordValidator.errorMessage
                        viewModelNewPasswordValidatorErrorMessage = newPasswordValidator.errorMessage;
                    }
                }
                if ((dirtyFlags & 0x1121L) != 0) {

                    if (newPasswordValidator != null) {
                        // read viewModel.newPasswordValidator.displayText
                        viewModelNewPasswordValidatorDisplayText = newPasswordValidator.getDisplayText();
                    }
                }
            }
            if ((dirtyFlags & 0x1022L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPasswordText
                    viewModelNewPasswordText = viewModel.newPasswordText;
                }
                updateRegistration(1, viewModelNewPasswordText);

                if (viewModelNewPasswordText != null) {
                    // read viewModel.newPasswordText.get()
                    viewModelNewPasswordTextGet = viewModelNewPasswordText.get();
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPasswordText
                    viewModelOldPasswordText = viewModel.oldPasswordText;
                }
                updateRegistration(2, viewModelOldPasswordText);

                if (viewModelOldPasswordText != null) {
                    // read viewModel.oldPasswordText.get()
                    viewModelOldPasswordTextGet = viewModelOldPasswordText.get();
                }
            }
            if ((dirtyFlags & 0x1228L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validators
                    validators = viewModel.validators;
                }
                updateRegistration(3, validators);

                if (validators != null) {
                    // read viewModel.validators.valid
                    viewModelValidatorsValid = validators.isValid();
                }
            }
            if ((dirtyFlags & 0x1c30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPasswordValidator
                    oldPasswordValidator = viewModel.oldPasswordValidator;
                }
                updateRegistration(4, oldPasswordValidator);

                if ((dirtyFlags & 0x1830L) != 0) {

                    if (oldPasswordValidator != null) {
                        // read viewModel.oldPasswordValidator.displayText
                        viewModelOldPasswordValidatorDisplayText = oldPasswordValidator.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x1430L) != 0) {

                    if (oldPasswordValidator != null) {
                        // read viewModel.oldPasswordValidator.errorMessage
                        viewModelOldPasswordValidatorErrorMessage = oldPasswordValidator.errorMessage;
                    }
                }
            }
        }
        // Listeners and text watchers are attached only on a full rebind. They read this.callbacks
        // and this.viewModel when they fire, so later setter calls need not reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.button.setOnClickListener(mCallback4);

            // The fifth argument is the listener called after each text change, which sends
            // firstInput's text back through questionOneListener.
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, questionOneListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, answerOneListener);
        }
        if ((dirtyFlags & 0x1228L) != 0) {

            this.button.setEnabled(viewModelValidatorsValid);
        }
        if ((dirtyFlags & 0x1830L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back a display text that matches what was typed does not reset the field or
            // fire the watcher again.
            TextViewBindingAdapter.setText(this.firstInput, viewModelOldPasswordValidatorDisplayText);
        }
        if ((dirtyFlags & 0x1430L) != 0) {

            // The old-password error message drives both the firstInput background and the
            // thirdLabel text, so the two always change together under 0x1430.
            ViewBindingsKt.setEditTextBackground(this.firstInput, viewModelOldPasswordValidatorErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelOldPasswordValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x1121L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelNewPasswordValidatorDisplayText);
        }
        if ((dirtyFlags & 0x10a1L) != 0) {

            ViewBindingsKt.setEditTextBackground(this.secondInput, viewModelNewPasswordValidatorErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelNewPasswordValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            // firstLabel and secondLabel show the raw observable text fields, not the validators,
            // and each refreshes on its own bit (0x4 and 0x2).
            TextViewBindingAdapter.setText(this.firstLabel, viewModelOldPasswordTextGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, viewModelNewPasswordTextGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks
        ConfirmDialogListener callbacks = this.callbacks;

        // Source 1 is the image view (back, onCancel) and source 2 the button (onConfirm). With no
        // listener set, the click is ignored.
        switch (sourceId) {
            case 1: {
                // callbacks was copied to a local at method entry, so the null check and the call
                // use the same reference.
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {

                    callbacks.onCancel();
                }
                break;
            }
            case 2: {
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {

                    callbacks.onConfirm();
                }
                break;
            }
        }
    }

    /**
     * On each text change it reads firstInput and passes the text to
     * oldPasswordValidator.setFromText. When the model or the validator is null the text is
     * dropped. Nothing is written back to views here; any view update has to arrive through
     * onFieldChange.
     */
    public InverseBindingListener questionOneListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.oldPasswordValidator.fromText
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(firstInput);
            // viewModel
            ChangePasswordViewModel viewModel = FaqBindingImpl.this.viewModel;

            if (viewModel != null) {
                // viewModel.oldPasswordValidator
                ValidatedField viewModelOldPasswordValidator = viewModel.oldPasswordValidator;
                if (viewModelOldPasswordValidator != null) {

                    viewModelOldPasswordValidator.setFromText(callbackArg0);
                }
            }
        }
    };
    /**
     * Follows the same path, from secondInput into newPasswordValidator.
     */
    public InverseBindingListener answerOneListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordValidator.fromText
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(secondInput);
            // viewModel
            ChangePasswordViewModel viewModel = FaqBindingImpl.this.viewModel;

            if (viewModel != null) {
                // viewModel.newPasswordValidator
                ValidatedField viewModelNewPasswordValidator = viewModel.newPasswordValidator;
                if (viewModelNewPasswordValidator != null) {

                    viewModelNewPasswordValidator.setFromText(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

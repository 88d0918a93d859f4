/*
 * Binds a change-password form to a ChangePasswordViewModel3 and an ItemActions presenter, held in
 * the inherited passwordViewModel and passwordPresenter fields. Three EditTexts are two-way bound
 * to the view model's three ValidatedFields, each through its own inverse listener. Each field's
 * error message drives its input's background and a label, and the validator's isValid enables the
 * submit button. oldPasswordInput pairs with confirmPasswordField, newPasswordInput with
 * newPasswordField and confirmPasswordInput with oldPasswordField, the same way in both
 * directions. Changes set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits and updates only the views whose mask matches.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.aydo.R;

import app.ui.callback.ViewClickListener;

public class PasswordChangeBinding extends ChangePasswordFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvOldPassword, 11);
        sViewsWithIds.put(R.id.tvNewPassword, 12);
        sViewsWithIds.put(R.id.tvConfirmPassword, 13);
    }

    /**
     * Bits: 0x1, 0x2, 0x4 and 0x8 mark whole-object changes of newPasswordField,
     * confirmPasswordField, oldPasswordField and validator. 0x10 is view model set and 0x20
     * presenter set. 0x40 and 0x80 are the new field's error and text, 0x100 and 0x200 the confirm
     * field's, and 0x400 and 0x800 the old field's. 0x1000 is validator validity and 0x2000 is
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener saveCallback;
    @Nullable
    public final android.view.View.OnClickListener cancelCallback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener passwordInverseBinding = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasswordField
            //         is ValidatedField.setFromText((java.lang.String) callbackArg_0)
            java.lang.String oldPasswordFieldTextForProcessingJavaLangObjectNull = null;
            app.obrabex.authentication.vm.ChangePasswordViewModel3 viewModel = passwordViewModel;
            app.validation.ValidatedField viewModelConfirmPasswordField = null;
            boolean viewModelConfirmPasswordFieldNull = false;
            boolean viewModelConfirmPasswordFieldJavaLangObjectNull = false;

            // current text
            oldPasswordFieldTextForProcessingJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);

            // viewModel != null
            viewModelConfirmPasswordFieldNull = (viewModel) != (null);
            if (viewModelConfirmPasswordFieldNull) {


                viewModelConfirmPasswordField = viewModel.confirmPasswordField;
                // viewModel.confirmPasswordField != null
                viewModelConfirmPasswordFieldJavaLangObjectNull = (viewModelConfirmPasswordField) != (null);
                if (viewModelConfirmPasswordFieldJavaLangObjectNull) {



                    viewModelConfirmPasswordField.setFromText(((java.lang.String) (oldPasswordFieldTextForProcessingJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Same pattern as above: newPasswordInput's text goes into newPasswordField.
     */
    public androidx.databinding.InverseBindingListener newPasswordInverseBinding = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordField
            //         is ValidatedField.setFromText((java.lang.String) callbackArg_0)
            java.lang.String newPasswordFieldTextForProcessingJavaLangObjectNull = null;
            app.obrabex.authentication.vm.ChangePasswordViewModel3 viewModel = passwordViewModel;
            app.validation.ValidatedField viewModelNewPasswordField = null;
            boolean viewModelNewPasswordFieldNull = false;
            boolean viewModelNewPasswordFieldJavaLangObjectNull = false;

            // current text
            newPasswordFieldTextForProcessingJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);

            // viewModel != null
            viewModelNewPasswordFieldNull = (viewModel) != (null);
            if (viewModelNewPasswordFieldNull) {


                viewModelNewPasswordField = viewModel.newPasswordField;
                // viewModel.newPasswordField != null
                viewModelNewPasswordFieldJavaLangObjectNull = (viewModelNewPasswordField) != (null);
                if (viewModelNewPasswordFieldJavaLangObjectNull) {



                    viewModelNewPasswordField.setFromText(((java.lang.String) (newPasswordFieldTextForProcessingJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Same pattern again: confirmPasswordInput's text goes into oldPasswordField.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordInverseBinding = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPasswordField
            //         is ValidatedField.setFromText((java.lang.String) callbackArg_0)
            java.lang.String confirmPasswordFieldTextForProcessingJavaLangObjectNull = null;
            app.obrabex.authentication.vm.ChangePasswordViewModel3 viewModel = passwordViewModel;
            app.validation.ValidatedField viewModelOldPasswordField = null;
            boolean viewModelOldPasswordFieldNull = false;
            boolean viewModelOldPasswordFieldJavaLangObjectNull = false;

            // current text
            confirmPasswordFieldTextForProcessingJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);

            // viewModel != null
            viewModelOldPasswordFieldNull = (viewModel) != (null);
            if (viewModelOldPasswordFieldNull) {


                viewModelOldPasswordField = viewModel.oldPasswordField;
                // viewModel.oldPasswordField != null
                viewModelOldPasswordFieldJavaLangObjectNull = (viewModelOldPasswordField) != (null);
                if (viewModelOldPasswordFieldJavaLangObjectNull) {



                    viewModelOldPasswordField.setFromText(((java.lang.String) (confirmPasswordFieldTextForProcessingJavaLangObjectNull)));
                }
            }
        }
    };

    public PasswordChangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: 0 is the root ScrollView, 1 to 8 are the bound views, and 9
        // to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 newPasswordField, 1 confirmPasswordField, 2 oldPasswordField, 3
        // validator.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.icon.setTag(null);
        this.submitButton.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.oldPasswordLabel.setTag(null);
        this.newPasswordLabel.setTag(null);
        this.confirmPasswordLabel.setTag(null);
        setRootTag(root);
        // listeners
        saveCallback = new ViewClickListener(this, 1);
        cancelCallback = new ViewClickListener(this, 2);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass wires the
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // icon carries saveCallback and submitButton carries cancelCallback, so tapping the icon
        // calls onEdit and tapping submit calls onDelete. The presenter is read at click time, and
        // a tap with no presenter set does nothing.
        switch(position) {
            case 1: {

                presenterJavaLangObjectNull = (passwordPresenter) != (null);
                if (presenterJavaLangObjectNull) {


                    passwordPresenter.onEdit();
                }

                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (passwordPresenter) != (null);
                if (presenterJavaLangObjectNull) {


                    passwordPresenter.onDelete();
                }

                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock so that changes arriving mid-update
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables of passwordViewModel
        app.obrabex.authentication.vm.ChangePasswordViewModel3 passwordViewModel = this.passwordViewModel;
        app.validation.ValidatedField passwordViewModelNewPasswordField = null;
        app.validation.ValidatedField passwordViewModelConfirmPasswordField = null;
        app.widget.Position appWidgetPositionALL = app.widget.Position.ALL;
        app.validation.ValidatedField passwordViewModelOldPasswordField = null;
        app.validation.FieldGroup passwordViewModelValidator = null;
        boolean passwordViewModelValidatorIsValid = false;
        // variables of passwordViewModel.newPasswordField
        java.lang.String passwordViewModelNewPasswordFieldDisplayText = null;
        java.lang.String passwordViewModelNewPasswordFieldErrorMessage = null;
        // passwordViewModel.confirmPasswordField
        java.lang.String passwordViewModelConfirmPasswordFieldDisplayText = null;
        java.lang.String passwordViewModelConfirmPasswordFieldErrorMessage = null;
        // passwordViewModel.oldPasswordField
        java.lang.String passwordViewModelOldPasswordFieldDisplayText = null;
        java.lang.String passwordViewModelOldPasswordFieldErrorMessage = null;

        // 0x3fdf is every defined bit except the presenter bit 0x20, so a presenter change on its
        // own reads nothing.
        if ((dirtyFlags & 0x3fdfL) != 0) {


            // Each field block matches the full-rebind bit, the view model bit, its whole-field
            // bit and its two property bits. For newPasswordField that is
            // 0x2000|0x80|0x40|0x10|0x1 = 0x20d1.
            if ((dirtyFlags & 0x20d1L) != 0) {
                if (passwordViewModel != null) {
                    // read passwordViewModel.newPasswordField
                    passwordViewModelNewPasswordField = passwordViewModel.newPasswordField;
                }
                // Moves slot 0 onto the current newPasswordField so its notifications reach
                // onFieldChange; a null view model clears the slot.
                updateRegistration(0, passwordViewModelNewPasswordField);


                // The sub-masks split by property: a text change (0x80) re-reads only the display
                // text, and an error change (0x40) re-reads only the error message.
                if ((dirtyFlags & 0x2051L) != 0) {
                    if (passwordViewModelNewPasswordField != null) {
                        // read passwordViewModel.newPasswordField.errorMessage
                        passwordViewModelNewPasswordFieldErrorMessage = passwordViewModelNewPasswordField.errorMessage;
                    }
                }
                if ((dirtyFlags & 0x2091L) != 0) {
                    if (passwordViewModelNewPasswordField != null) {
                        // read passwordViewModel.newPasswordField display text
                        passwordViewModelNewPasswordFieldDisplayText = passwordViewModelNewPasswordField.getDisplayText();
                    }
                }
            }
            // confirmPasswordField uses bits 0x2, 0x100 and 0x200 in the same layout of masks.
            if ((dirtyFlags & 0x2312L) != 0) {
                if (passwordViewModel != null) {
                    // read passwordViewModel.confirmPasswordField
                    passwordViewModelConfirmPasswordField = passwordViewModel.confirmPasswordField;
                }
                updateRegistration(1, passwordViewModelConfirmPasswordField);


                if ((dirtyFlags & 0x2112L) != 0) {
                    if (passwordViewModelConfirmPasswordField != null) {
                        // read passwordViewModel.confirmPasswordField.errorMessage
                        passwordViewModelConfirmPasswordFieldErrorMessage = passwordViewModelConfirmPasswordField.errorMessage;
                    }
                }
                if ((dirtyFlags & 0x2212L) != 0) {
                    if (passwordViewModelConfirmPasswordField != null) {
                        // read passwordViewModel.confirmPasswordField display text
                        passwordViewModelConfirmPasswordFieldDisplayText = passwordViewModelConfirmPasswordField.getDisplayText();
                    }
                }
            }
            // oldPasswordField uses bits 0x4, 0x400 and 0x800.
            if ((dirtyFlags & 0x2c14L) != 0) {
                if (passwordViewModel != null) {
                    // read passwordViewModel.oldPasswordField
                    passwordViewModelOldPasswordField = passwordViewModel.oldPasswordField;
                }
                updateRegistration(2, passwordViewModelOldPasswordField);


                if ((dirtyFlags & 0x2814L) != 0) {
                    if (passwordViewModelOldPasswordField != null) {
                        // read passwordViewModel.oldPasswordField display text
                        passwordViewModelOldPasswordFieldDisplayText = passwordViewModelOldPasswordField.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x2414L) != 0) {
                    if (passwordViewModelOldPasswordField != null) {
                        // read passwordViewModel.oldPasswordField.errorMessage
                        passwordViewModelOldPasswordFieldErrorMessage = passwordViewModelOldPasswordField.errorMessage;
                    }
                }
            }
            // Worked case: when the validator reports an isValid change, bit 0x1000 matches this
            // block and none of the field blocks, so only isValid is re-read and only
            // submitButton's enabled state changes.
            if ((dirtyFlags & 0x3018L) != 0) {
                if (passwordViewModel != null) {
                    // read passwordViewModel.validator
                    passwordViewModelValidator = passwordViewModel.validator;
                }
                updateRegistration(3, passwordViewModelValidator);


                // With no view model or validator the flag stays false and submit is disabled.
                if (passwordViewModelValidator != null) {
                    // read passwordViewModel.validator.isValid
                    passwordViewModelValidatorIsValid = passwordViewModelValidator.isValid();
                }
            }
        }
        // The listeners and all three text watchers are installed only on a full rebind; they read
        // the variables when they fire.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.icon.setOnClickListener(saveCallback);
            this.submitButton.setOnClickListener(cancelCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, passwordInverseBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordInverseBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInverseBinding);
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            this.submitButton.setEnabled(passwordViewModelValidatorIsValid);
        }
        if ((dirtyFlags & 0x2212L) != 0) {

            // oldPasswordInput shows confirmPasswordField's text, matching passwordInverseBinding,
            // which writes this input back to that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordInput, passwordViewModelConfirmPasswordFieldDisplayText);
        }
        if ((dirtyFlags & 0x2112L) != 0) {

            // A single error message sets both the input's background and oldPasswordLabel's text;
            // a null message passes null to both.
            app.ui.common.ViewBindingsKt.setEditTextBackground(this.oldPasswordInput, passwordViewModelConfirmPasswordFieldErrorMessage, appWidgetPositionALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordLabel, passwordViewModelConfirmPasswordFieldErrorMessage);
        }
        if ((dirtyFlags & 0x2091L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, passwordViewModelNewPasswordFieldDisplayText);
        }
        if ((dirtyFlags & 0x2051L) != 0) {

            app.ui.common.ViewBindingsKt.setEditTextBackground(this.newPasswordInput, passwordViewModelNewPasswordFieldErrorMessage, appWidgetPositionALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordLabel, passwordViewModelNewPasswordFieldErrorMessage);
        }
        if ((dirtyFlags & 0x2814L) != 0) {

            // confirmPasswordInput shows oldPasswordField's text, matching
            // confirmPasswordInverseBinding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, passwordViewModelOldPasswordFieldDisplayText);
        }
        if ((dirtyFlags & 0x2414L) != 0) {

            app.ui.common.ViewBindingsKt.setEditTextBackground(this.confirmPasswordInput, passwordViewModelOldPasswordFieldErrorMessage, appWidgetPositionALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordLabel, passwordViewModelOldPasswordFieldErrorMessage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the observer slot registered in executeBindings. Returning true
        // schedules a rebind; unknown slots and property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordViewModelNewPasswordField((app.validation.fields.FieldState) object, fieldId);
            case 1 :
                return onChangePasswordViewModelConfirmPasswordField((app.validation.fields.FieldState) object, fieldId);
            case 2 :
                return onChangePasswordViewModelOldPasswordField((app.validation.fields.FieldState) object, fieldId);
            case 3 :
                return onChangePasswordViewModelValidator(((app.validation.FieldGroup) object), fieldId);
        }
        return false;
    }
    private boolean onChangePasswordViewModelNewPasswordField(app.validation.fields.FieldState PasswordViewModelNewPasswordField, int fieldId) {
        // Id 0 means the whole object changed. It maps to the field's whole-field bit, which every
        // mask for that field includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // text
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelConfirmPasswordField(app.validation.fields.FieldState PasswordViewModelConfirmPasswordField, int fieldId) {
        // Same id handling as above, mapped to confirmPasswordField's bits 0x2, 0x100 and 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // text
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelOldPasswordField(app.validation.fields.FieldState PasswordViewModelOldPasswordField, int fieldId) {
        // Same id handling, mapped to oldPasswordField's bits 0x4, 0x400 and 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // text
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordViewModelValidator(app.validation.FieldGroup PasswordViewModelValidator, int fieldId) {
        // The validator reacts only to a whole change and its isValid id, and both land in the
        // 0x3018 block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isValid
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable app.callbacks.ItemActions Presenter) {
        this.passwordPresenter = Presenter;
        synchronized(this) {
            // 0x20 is in no update mask, so this rebind changes no view; onItemClick reads the new
            // presenter on the next tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.ChangePasswordViewModel3 ViewModel) {
        this.passwordViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask, so all fields are re-read and the four observer
            // slots move to the new view model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, even when only the presenter bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every mask, so assigning it on its own forces every view to
                // refresh.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 selects the view model and 1 the presenter; other ids return false, and an object of
        // the wrong type fails at the cast.
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.ChangePasswordViewModel3) variable);
        }
        else if (1 == variableId) {
            setPresenter((app.callbacks.ItemActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

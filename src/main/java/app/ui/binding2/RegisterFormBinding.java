/*
 * Binds a two-field form screen to a ChangePasswordViewModel2. The model's passwordField and
 * pinField supply the text and error shown in firstInput/firstLabel and secondInput/secondLabel,
 * its formGroup validity enables submitButton, and its errorMessage fills errorText. Edits flow
 * back through two InverseBindingListeners that call setFromText on the matching field. Four
 * observables are registered as local fields 0 to 3; their callbacks and the two setters only set
 * bits in dirtyFlags and request a rebind. executeBindings snapshots and clears those bits to
 * choose which values to reread and which views to update.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.authentication.vm.ChangePasswordViewModel2;
import app.callbacks.SelectAllListener;
import app.ui.callback.ViewClickListener;
import app.ui.common.ViewBindingsKt;
import app.validation.FieldGroup;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.widget.Position;

import com.app.aydo.R;
import com.app.aydo.databinding.ResetPasswordFragmentBinding;

public class RegisterFormBinding extends ResetPasswordFragmentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions take slots 8 to 10; slots 0 to 7 hold the root and the
        // views the layout's expressions refer to, 11 slots in all.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvWelcome, 10);
    }

    /**
     * Pending-update bits: 0x1 errorMessage; 0x2, 0x4 and 0x8 a whole passwordField, formGroup or
     * pinField change; 0x10 view model replaced; 0x20 actions replaced; 0x40 and 0x80
     * passwordField properties 4 and 15; 0x100 formGroup property 14; 0x200 and 0x400 pinField
     * properties 4 and 15; 0x800 full refresh.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ScrollView scrollView;

    @Nullable
    public final View.OnClickListener submitClickListener;

    @Nullable
    public final View.OnClickListener cancelClickListener;

    public RegisterFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved for the observables registered in executeBindings. Array
        // slots are handed over in the base constructor's parameter order.
        super(bindingComponent, root, 4,
                (ImageView) bindings[1],
                (Button) bindings[7],
                (EditText) bindings[5],
                (EditText) bindings[3],
                (Toolbar) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[10]);

        this.icon.setTag(null);
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ViewClickListener(this, 1);
        this.cancelClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setActions(@Nullable SelectAllListener actions) {
        this.actions = actions;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Ids 1 and 16 match the variable ids handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 errorMessage, 1 passwordField, 2
        // formGroup, 3 pinField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordField((FieldState) object, fieldId);
            case 2 :
                return onChangeViewModelFormGroup((FieldGroup) object, fieldId);
            case 3 :
                return onChangeViewModelPinField((FieldState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(ObservableField<String> errorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // fieldId values other than 0 are property ids of the observed object
    private boolean onChangeViewModelPasswordField(FieldState passwordField, int fieldId) {
        // Property 4 refreshes only the field's error and property 15 only its display text, so a
        // change to one does not reread the other. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property 14 of the group sets 0x100, which reruns only the validity read that enables
     * submitButton.
     */
    private boolean onChangeViewModelFormGroup(FieldGroup formGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same split as passwordField: property 4 sets 0x200 for the error, and property 15 sets 0x400
     * for the text.
     */
    private boolean onChangeViewModelPinField(FieldState pinField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangePasswordViewModel2 viewModel = this.viewModel;
        ObservableField<String> errorMessageField = null;
		String errorMessage = null;
        FieldGroup formGroup = null;
        boolean loading = false;
        ValidatedField pinField = null;
        ValidatedField passwordField = null;
        String pinFieldText = null;
        String pinFieldError = null;
        String passwordFieldText = null;
        String passwordFieldError = null;
        // 0xfdf is every bit except 0x20, because actions are read only when a view is tapped.
        // Example: passwordField reporting property 15 sets 0x80. That passes 0x8d2 and 0x892 but
        // not 0x852, so only getDisplayText() is reread and only firstInput's text is rewritten;
        // its error, label and background stay untouched.
        if((dirtyFlags & 0xfdfL) != 0) {
            if((dirtyFlags & 0x811L) != 0) {
                    if (viewModel != null) {
                        errorMessageField = viewModel.errorMessage;
                    }
                updateRegistration(0, errorMessageField);
                if (errorMessageField != null) {
                    errorMessage = errorMessageField.get();
                }
            }
            if((dirtyFlags & 0x8d2L) != 0) {
                    if (viewModel != null) {
                        passwordField = viewModel.passwordField;
                    }
                // Registering the current field, or null, also drops the observer on the field of
                // a previously set view model.
                updateRegistration(1, passwordField);
                if((dirtyFlags & 0x892L) != 0) {
                    if(passwordField != null)
                        passwordFieldText = passwordField.getDisplayText();
                }
                if((dirtyFlags & 0x852L) != 0) {
                    if(passwordField != null)
                        passwordFieldError = passwordField.errorMessage;
                }
            }
            if((dirtyFlags & 0x914L) != 0) {
                    if (viewModel != null) {
                        formGroup = viewModel.formGroup;
                    }
                updateRegistration(2, formGroup);
                // With no view model or no group, the value stays false and submitButton is
                // disabled.
                if(formGroup != null)
                    loading = formGroup.isValid();
            }
            if((dirtyFlags & 0xe18L) != 0) {
                    if (viewModel != null) {
                        pinField = viewModel.pinField;
                    }
                updateRegistration(3, pinField);
                if((dirtyFlags & 0xc18L) != 0) {
                    if(pinField != null)
                        pinFieldText = pinField.getDisplayText();
                }
                if((dirtyFlags & 0xa18L) != 0) {
                    if(pinField != null)
                        pinFieldError = pinField.errorMessage;
                }
            }
        }
        // The click listeners and text watchers never change, so they are installed only on a full
        // refresh. Each text change in an input then calls the matching inverse listener, which
        // writes the edit into the model.
        if((dirtyFlags & 0x800L) != 0) {
            this.icon.setOnClickListener(this.submitClickListener);
            this.submitButton.setOnClickListener(this.cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondTextListener);
        }
        if((dirtyFlags & 0x914L) != 0) {
            this.submitButton.setEnabled(loading);
        }
        if((dirtyFlags & 0x892L) != 0) {
            // If setFromText leads to a property 15 notice, the same text comes back here;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // no rewrite loop starts.
            TextViewBindingAdapter.setText(this.firstInput, passwordFieldText);
        }
        if((dirtyFlags & 0x852L) != 0) {
            // The same error string goes to the input's background helper and to the label text.
            ViewBindingsKt.setEditTextBackground(this.firstInput, passwordFieldError, Position.ALL);
            TextViewBindingAdapter.setText(this.firstLabel, passwordFieldError);
        }
        if((dirtyFlags & 0xc18L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, pinFieldText);
        }
        if((dirtyFlags & 0xa18L) != 0) {
            ViewBindingsKt.setEditTextBackground(this.secondInput, pinFieldError, Position.ALL);
            TextViewBindingAdapter.setText(this.secondLabel, pinFieldError);
        }
        if((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 1 (icon) calls onClearAll and id 2 (submitButton) calls onSelectAll; with no actions
        // set, the tap does nothing.
        switch(id) {
            case 1 : {
                SelectAllListener actions = this.actions;
                if (actions != null) {
                    actions.onClearAll();
                }
                return;
            }
            case 2: {
                SelectAllListener actions = this.actions;
                if (actions != null) {
                    actions.onSelectAll();
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x800 is enough for a full refresh, because every mask in
                // executeBindings includes it.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 16 and 1 are not handled and return false.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((ChangePasswordViewModel2) variable);
        }
        else if (1 == variableId) {
            setActions((SelectAllListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // edit texts listeners
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs when firstInput's text changes and pushes the current text into
        // passwordField.setFromText. With no view model or field, the edit stays only in the view.
        // Field initializers run before the constructor body, so this listener exists before any
        // binding pass installs it.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            ChangePasswordViewModel2 viewModel = RegisterFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // localize variables for thread safety
                ValidatedField passwordField = viewModel.passwordField;
                boolean viewModelPasswordFieldJavaLangObjectNull = false;

                viewModelPasswordFieldJavaLangObjectNull = (passwordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {




                    passwordField.setFromText(text);
                }
            }
        }
    };

    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors firstTextListener for secondInput, writing the text into pinField.
            String text = TextViewBindingAdapter.getTextString(secondInput);
            ChangePasswordViewModel2 viewModel = RegisterFormBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ValidatedField pinField = viewModel.pinField;
                boolean viewModelPinFieldJavaLangObjectNull = false;

                viewModelPinFieldJavaLangObjectNull = (pinField) != (null);
                if (viewModelPinFieldJavaLangObjectNull) {

                    pinField.setFromText(text);
                }
            }
        }
    };

}

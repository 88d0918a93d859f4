/*
 * Keeps a PayPal account form in step with a PaypalEmailViewModel and forwards two button clicks
 * to SelectionActions. Setters and observed-field callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the view-model values whose bits are set, re-registers the observed objects, and writes just the
 * affected views. Two InverseBindingListeners carry typing the other way, from titleInput and
 * descriptionInput into nameField and emailField. Listeners and watchers are attached only on the
 * full rebind that the constructor requests through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.PaypalEmailViewModel;
import app.ui.listeners.ClickListener;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

public class PayPalSettingsBinding extends PaypalAccountFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener accountNameWatcher = new InverseBindingListener() {
        // Runs when titleInput's text changes, once a full rebind has installed it as the watcher.
        // It pushes the new text into viewModel.nameField and does nothing if the view model or
        // that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameField.displayText()
            //         is viewModel.nameField.setFromText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // viewModel
            PaypalEmailViewModel viewModel = formViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameField
            ValidatedField viewModelNameField = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.nameField != null
                boolean viewModelNameFieldJavaLangObjectNull = false;

                viewModelNameField = viewModel.nameField;

                viewModelNameFieldJavaLangObjectNull = (viewModelNameField) != (null);
                if (viewModelNameFieldJavaLangObjectNull) {




                    // Suppose setFromText makes nameField notify with id 15. The resulting rebind
                    // writes the display text back to titleInput, and
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so the round trip ends there.
                    viewModelNameField.setFromText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        // Same path as the name watcher, but from descriptionInput into viewModel.emailField.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailField.displayText()
            //         is viewModel.emailField.setFromText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            // viewModel
            PaypalEmailViewModel viewModel = formViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailField
            ValidatedField viewModelEmailField = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.emailField != null
                boolean viewModelEmailFieldJavaLangObjectNull = false;

                viewModelEmailField = viewModel.emailField;

                viewModelEmailFieldJavaLangObjectNull = (viewModelEmailField) != (null);
                if (viewModelEmailFieldJavaLangObjectNull) {




                    viewModelEmailField.setFromText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 titleText, 0x2 formGroup, 0x4 nameField and 0x8 emailField are set when that object
     * notifies with field id 0. 0x10 means a new view model and 0x20 new actions. 0x40 is
     * formGroup id 14. 0x80 and 0x100 are nameField ids 4 and 15; 0x200 and 0x400 are emailField
     * ids 4 and 15. 0x800 is a full rebind. The -1 start is overwritten by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.toolbar, 8);
        viewIndexMap.put(R.id.tvAccountName, 9);
        viewIndexMap.put(R.id.tvPayPalEmail, 10);
    }

    public PayPalSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private PayPalSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, matching updateRegistration slots 0 to 3 and the cases of
        // onFieldChange: titleText, formGroup, nameField and emailField.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[2], (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[8], (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1]
        );
        this.backIcon.setTag(null);
        this.submitButton.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.counterText.setTag(null);
        this.errorText.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        secondClickListener = new ClickListener(this, 2);
        firstClickListener = new ClickListener(this, 1);

        // Sets only bit 0x800, so the first pass reads every value and also attaches the listeners
        // and watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock; a setter that runs meanwhile sets its bit for the
        // following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String viewModelTitleText_get = null;
        java.lang.String viewModelEmailFieldErrorMessage = null;
        app.validation.FieldGroup viewModelFormGroup = null;
        java.lang.String viewModelNameFieldDisplayText = null;
        java.lang.String viewModelEmailFieldDisplayText = null;
        app.validation.ValidatedField viewModelEmailField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        // boolean formViewModelFormGroupValid
        boolean formViewModelFormGroupValid = false;
        app.obrabex.profilesettings.vm.PaypalEmailViewModel formViewModel = this.formViewModel;
        java.lang.String viewModelNameFieldErrorMessage = null;
        // boolean formViewModelFormGroupValidViewButtonEnabled
        boolean formViewModelFormGroupValidViewButtonEnabled = false;
        app.validation.ValidatedField viewModelNameField = null;

        // 0xfdf is every stored bit except 0x20. A change of actions alone reads no view-model
        // values, since clicks read formActions when they happen.
        if ((dirtyFlags & 0xfdfL) != 0) {


            // 0x811 is 0x800 | 0x10 | 0x1: full rebind, new view model, or titleText itself
            // notified.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (formViewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = formViewModel.titleText;
                    }
                    // Moves the slot 0 observer to the current titleText and drops any earlier
                    // one. A null value leaves slot 0 unobserved until a later pass registers a
                    // new object.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleText_get = viewModelTitleText.get();
                    }
            }
            // read viewModel.formGroup if needed
            if ((dirtyFlags & 0x852L) != 0) {

                    if (formViewModel != null) {
                        // read viewModel.formGroup
                        viewModelFormGroup = formViewModel.formGroup;
                    }
                    updateRegistration(1, viewModelFormGroup);


                    if (viewModelFormGroup != null) {
                        // read viewModel.formGroup.isValid()
                        formViewModelFormGroupValid = viewModelFormGroup.isValid();
                    }


                    // read formViewModel.formGroup.isValid() ? true : false
                    formViewModelFormGroupValidViewButtonEnabled = ((formViewModelFormGroupValid) ? (true) : (false));
            }

        // 0x994 covers both nameField reads below. 0x914 uses id 15 (0x100) for the display text,
        // and 0x894 uses id 4 (0x80) for the error message, so a notification for one does not
        // re-read the other.
        if ((dirtyFlags & 0x994L) != 0) {

                    if (formViewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = formViewModel.nameField;
                    }
                    updateRegistration(2, viewModelNameField);


            if ((dirtyFlags & 0x914L) != 0) {

                        if (viewModelNameField != null) {
                            // read viewModel.nameField.displayText()
                            viewModelNameFieldDisplayText = viewModelNameField.getDisplayText();
                        }
            }
            if ((dirtyFlags & 0x894L) != 0) {

                        if (viewModelNameField != null) {
                            // read viewModel.nameField.errorMessage
                            viewModelNameFieldErrorMessage = viewModelNameField.errorMessage;
                        }
            }
        }
        // read viewModel.emailField if needed
        if ((dirtyFlags & 0xe18L) != 0) {

                    if (formViewModel != null) {
                        // read viewModel.emailField
                        viewModelEmailField = formViewModel.emailField;
                    }
                    updateRegistration(3, viewModelEmailField);


                    if ((dirtyFlags & 0xa18L) != 0) {
                        if (viewModelEmailField != null) {
                            // read viewModel.emailField.errorMessage
                            viewModelEmailFieldErrorMessage = viewModelEmailField.errorMessage;
                        }
                    }
                    if ((dirtyFlags & 0xc18L) != 0) {
                        if (viewModelEmailField != null) {
                            // read viewModel.emailField.displayText()
                            viewModelEmailFieldDisplayText = viewModelEmailField.getDisplayText();
                        }
                    }
        }
        }
        // Listeners and watchers are set only on a full rebind. They call back into this binding
        // and read formActions or formViewModel when they fire, so later setter calls need not
        // reinstall them.
        if ((dirtyFlags & 0x800L) != 0) {

            // Inverse Binding Event Handlers

                this.backIcon.setOnClickListener(firstClickListener);
                this.submitButton.setOnClickListener(secondClickListener);

            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null
                    , null, accountNameWatcher);

            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null
                    , null, emailWatcher);


        }
        if ((dirtyFlags & 0x852L) != 0) {

                this.submitButton.setEnabled(formViewModelFormGroupValidViewButtonEnabled);
        }
        if ((dirtyFlags & 0x914L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelNameFieldDisplayText);
        }
        if ((dirtyFlags & 0x894L) != 0) {

                // The name error message goes to setEditTextBackground with Position.ALL for
                // titleInput and is also shown as counterText's text. A null message clears
                // counterText.
                app.ui.common.ViewBindingsKt.setEditTextBackground(this.titleInput, viewModelNameFieldErrorMessage, app.widget.Position.ALL);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, viewModelNameFieldErrorMessage);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelEmailFieldDisplayText);
        }
        if ((dirtyFlags & 0xa18L) != 0) {

                app.ui.common.ViewBindingsKt.setEditTextBackground(this.descriptionInput, viewModelEmailFieldErrorMessage, app.widget.Position.ALL);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelEmailFieldErrorMessage);
        }
        if ((dirtyFlags & 0x811L) != 0) {

                // labelText shows titleText.get(), or no text when the view model or titleText is
                // null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelTitleText_get);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        boolean androidDatabindingViewDataBindingSafeUnboxFormActionsJavaLangObjectNull = false;
        // Read once into a local so the null check and the call use the same reference.
        app.profile.view.SelectionActions formActions = this.formActions;


        androidDatabindingViewDataBindingSafeUnboxFormActionsJavaLangObjectNull = (formActions) != (null);
        // Id 2 is the listener on submitButton and calls onSelectEnd. Id 1 is the listener on
        // backIcon and calls onSelectStart. With no actions set, a click does nothing.
        switch (sourceId) {
            case 2: {
                if (androidDatabindingViewDataBindingSafeUnboxFormActionsJavaLangObjectNull) {



                    formActions.onSelectEnd();
                }
                break;
            }
            case 1: {
                if (androidDatabindingViewDataBindingSafeUnboxFormActionsJavaLangObjectNull) {



                    formActions.onSelectStart();
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding request a rebind; false, including for an unknown slot, ignores the
        // change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFormGroup((app.validation.FieldGroup) object, fieldId);
            }
            case 2: {
                return onChangeViewModelNameField((FieldState) object, fieldId);
            }
            case 3: {
                return onChangeViewModelEmailField((FieldState) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x2 and id 14 sets 0x40. Both bits are inside 0x852, so either one recomputes
     * submitButton's enabled state.
     */
    private boolean onChangeViewModelFormGroup(app.validation.FieldGroup ViewModelFormGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: id 4 sets 0x80, which is in 0x894 but not in 0x914. The next pass therefore
     * rewrites titleInput's background and counterText but leaves titleInput's text alone.
     */
    private boolean onChangeViewModelNameField(FieldState ViewModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the name handler, with bits 0x8, 0x200 and 0x400 selecting the emailField reads and
     * writes.
     */
    private boolean onChangeViewModelEmailField(FieldState ViewModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.obrabex.profilesettings.vm.PaypalEmailViewModel ViewModel) {
        this.formViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 16 is the same id that setVariable maps to the view model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable app.profile.view.SelectionActions Actions) {
        this.formActions = Actions;
        synchronized (this) {
            // 0x20 is in no mask of executeBindings, so the scheduled pass writes no views for a
            // new actions object.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        synchronized (this) {
            // Assignment, not OR. Earlier pending bits can be dropped because 0x800 is in every
            // mask, so the full pass covers them.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the view model and id 1 the actions. Other ids return false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((app.obrabex.profilesettings.vm.PaypalEmailViewModel) variable);
        }
        else if (1 == variableId) {
            setActions((app.profile.view.SelectionActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

/*
 * Binds a PhoneNumberViewModel and a TogglePanelListener to the change-phone views in both
 * directions. Four observable slots (phoneNumber, nonEmptyValidator, phoneValidator and
 * countryCode) report changes through onFieldChange, which sets per-property bits in mDirtyFlags.
 * executeBindings consumes those bits and pushes only the affected values into text, enabled state
 * and backgrounds. Text typed into phoneInput and nameInput flows back into the two validators
 * through InverseBindingListener fields. Three click listeners reach the presenter through
 * onItemClick by numeric id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.aydo.R;

public class ProfileEditBindingImpl extends ProfileEditBinding implements app.ui.callback.ViewClickListener.ClickCallback {

    /**
     * Slots 10 to 17 hold views found by layout id alone. Slots 0 to 9 are the root and the bound
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.vChange, 12);
        sViewsWithIds.put(R.id.ivPhone, 13);
        sViewsWithIds.put(R.id.tvCurrentPhoneLabel, 14);
        sViewsWithIds.put(R.id.vCPhone, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.vEndEMail, 17);
    }

    @NonNull
    public final android.widget.ScrollView rootScrollView;
    @Nullable
    public final android.view.View.OnClickListener saveClickListener;
    @Nullable
    public final android.view.View.OnClickListener changePhoneClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    public ProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 18 entries, slots 0 to 17. The 4 the private constructor passes to the
        // superclass is the number of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each index must match its superclass parameter. For example, slot 9 becomes saveButton,
        // slot 3 phoneInput and slot 7 nameInput.
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[9],
                (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[6],
                (android.widget.EditText) bindings[7], (android.widget.ImageView) bindings[13],
                (android.widget.LinearLayout) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[10],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[11], (android.view.View) bindings[15],
                (android.view.View) bindings[12], (android.view.View) bindings[17], (android.view.View) bindings[16]);
        this.profileImage.setTag(null);
        this.saveButton.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.contentLayout.setTag(null);
        // The root is a ScrollView held only here, since the abstract parent has no field for it.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new app.ui.callback.ViewClickListener(this, 3);
        closeClickListener = new app.ui.callback.ViewClickListener(this, 1);
        changePhoneClickListener = new app.ui.callback.ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 appears in every mask executeBindings tests. This single bit therefore rereads
            // all values and reattaches the click listeners and text watchers.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.PhoneNumberViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((app.callbacks.TogglePanelListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.PhoneNumberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every value mask. A new view model rereads all four observables and
            // moves every registration to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable app.callbacks.TogglePanelListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x20 is the one bit outside the 0xfdf mask and all the others. A presenter change
            // touches no view, because onItemClick reads the field at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits by slot: phoneNumber 0x1; nonEmptyValidator 0x2 for a whole change, plus 0x40
        // errorMessage and 0x80 displayText; phoneValidator 0x4, plus 0x100 errorMessage, 0x200
        // displayText and 0x400 isValid; countryCode 0x8. Property ids not listed return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0: {
                // viewModel.phoneNumber
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // viewModel.nonEmptyValidator
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else if (fieldId == 4) {
                    // errorMessage
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else if (fieldId == 15) {
                    // displayText
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 2: {
                // viewModel.phoneValidator
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else if (fieldId == 4) {
                    // errorMessage
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else if (fieldId == 15) {
                    // displayText
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 14) {
                    // isValid
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    return false;
                }
                return true;
            }
            case 3: {
                // viewModel.countryCode
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes raised while views update are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.obrabex.authentication.vm.PhoneNumberViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        app.validation.ValidatedField viewModelNonEmptyValidator = null;
        java.lang.String viewModelNonEmptyValidatorDisplayText = null;
        java.lang.String viewModelNonEmptyValidatorErrorMessage = null;
        app.validation.ValidatedField viewModelPhoneValidator = null;
        boolean viewModelPhoneValidatorIsValid = false;
        java.lang.String viewModelPhoneValidatorDisplayText = null;
        java.lang.String viewModelPhoneValidatorErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelCountryCodeGet = null;

        // 0xfdf is every bit except the presenter's 0x20, and it guards all value reads.
        if ((dirtyFlags & 0xfdfL) != 0) {

            if ((dirtyFlags & 0x811L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // This is called even with a null view model, so slot 0 stops observing any
                // earlier phoneNumber field.
                updateRegistration(0, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x8d2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nonEmptyValidator
                    viewModelNonEmptyValidator = viewModel.nonEmptyValidator;
                }
                updateRegistration(1, viewModelNonEmptyValidator);

                // Narrower masks pick what to read. 0x892 reads displayText (bit 0x80) and 0x852
                // reads errorMessage (bit 0x40). Both also match 0x2, 0x10 and 0x800.
                if ((dirtyFlags & 0x892L) != 0) {
                    if (viewModelNonEmptyValidator != null) {
                        // read viewModel.nonEmptyValidator.displayText
                        viewModelNonEmptyValidatorDisplayText = viewModelNonEmptyValidator.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x852L) != 0) {
                    if (viewModelNonEmptyValidator != null) {
                        // read viewModel.nonEmptyValidator.errorMessage
                        viewModelNonEmptyValidatorErrorMessage = viewModelNonEmptyValidator.errorMessage;
                    }
                }
            }
            if ((dirtyFlags & 0xf14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneValidator
                    viewModelPhoneValidator = viewModel.phoneValidator;
                }
                updateRegistration(2, viewModelPhoneValidator);

                // Example: phoneValidator reports isValid (fieldId 14), which sets 0x400. 0xf14
                // and 0xc14 match, so the validator is reregistered and isValid is read. 0xa14 and
                // 0x914 miss, so displayText and errorMessage stay unread and their views keep
                // their values.
                if ((dirtyFlags & 0xc14L) != 0) {
                    if (viewModelPhoneValidator != null) {
                        // read viewModel.phoneValidator.isValid
                        viewModelPhoneValidatorIsValid = viewModelPhoneValidator.isValid();
                    }
                }
                if ((dirtyFlags & 0xa14L) != 0) {
                    if (viewModelPhoneValidator != null) {
                        // read viewModel.phoneValidator.displayText
                        viewModelPhoneValidatorDisplayText = viewModelPhoneValidator.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x914L) != 0) {
                    if (viewModelPhoneValidator != null) {
                        // read viewModel.phoneValidator.errorMessage
                        viewModelPhoneValidatorErrorMessage = viewModelPhoneValidator.errorMessage;
                    }
                }
            }
            if ((dirtyFlags & 0x818L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }
                updateRegistration(3, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.get()
                    viewModelCountryCodeGet = viewModelCountryCode.get();
                }
            }
        }
        // The click listeners and both text watchers are attached only on a full pass.
        if ((dirtyFlags & 0x800L) != 0) {

            this.profileImage.setOnClickListener(closeClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.phoneInput.setOnClickListener(changePhoneClickListener);
            // The three TextWatcher callbacks are null and only the inverse listener is given.
            // Each edit of the field therefore calls that listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null,
                    phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null,
                    emailInputListener);
        }
        if ((dirtyFlags & 0xc14L) != 0) {

            // The value is false when the view model or phoneValidator is null, which disables
            // saveButton.
            this.saveButton.setEnabled(viewModelPhoneValidatorIsValid);
        }
        if ((dirtyFlags & 0x892L) != 0) {

            // setText leaves the view alone when the text already matches. An edit echoed back
            // through the validator with the same text therefore changes nothing a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput,
                    viewModelNonEmptyValidatorDisplayText);
        }
        if ((dirtyFlags & 0x852L) != 0) {

            // phoneInput's background and titleText both take nonEmptyValidator.errorMessage, with
            // Position.TOP passed to the background helper. A null view model passes null to both.
            app.ui.common.ViewBindingsKt.setEditTextBackground(this.phoneInput, viewModelNonEmptyValidatorErrorMessage,
                    app.widget.Position.TOP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText,
                    viewModelNonEmptyValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            // emailInput shows countryCode's value. No inverse listener is attached to it, so
            // edits there are not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0xa14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput,
                    viewModelPhoneValidatorDisplayText);
        }
        if ((dirtyFlags & 0x914L) != 0) {

            // The phone validator's errorMessage drives contentLayout's background, with
            // Position.BOTTOM, and statusText's text.
            app.ui.common.ViewBindingsKt.setEditTextBackground(this.contentLayout,
                    viewModelPhoneValidatorErrorMessage, app.widget.Position.BOTTOM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText,
                    viewModelPhoneValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // This runs for bit 0x1, 0x10 or 0x800. A null view model or phoneNumber field sets
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPhoneNumberGet);
        }
    }
    // writes the text of phoneInput back into viewModel.nonEmptyValidator
    public androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String phoneInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            app.obrabex.authentication.vm.PhoneNumberViewModel viewModel = ProfileEditBindingImpl.this.viewModel;
            // viewModel.nonEmptyValidator
            app.validation.ValidatedField viewModelNonEmptyValidator = null;

            // The current text is read first, then handed to setFromText only when both the view
            // model and nonEmptyValidator exist. Otherwise the edit is dropped.
            if (viewModel != null) {

                viewModelNonEmptyValidator = viewModel.nonEmptyValidator;

                if (viewModelNonEmptyValidator != null) {
                    viewModelNonEmptyValidator.setFromText(phoneInputText);
                }
            }
        }
    };
    // writes the text of nameInput back into viewModel.phoneValidator
    public androidx.databinding.InverseBindingListener emailInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String nameInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            app.obrabex.authentication.vm.PhoneNumberViewModel viewModel = ProfileEditBindingImpl.this.viewModel;
            // viewModel.phoneValidator
            app.validation.ValidatedField viewModelPhoneValidator = null;

            // With no view model or phoneValidator, the typed text is dropped and the validator
            // keeps its state.
            if (viewModel != null) {

                viewModelPhoneValidator = viewModel.phoneValidator;

                if (viewModelPhoneValidator != null) {
                    viewModelPhoneValidator.setFromText(nameInputText);
                }
            }
        }
    };

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        app.callbacks.TogglePanelListener presenter = this.presenter;
        // presenter != null

        boolean presenterJavaLangObjectNull = false;

        // Nothing happens with a null presenter. Id 1 from profileImage calls onExpand, 2 from
        // phoneInput calls onToggle, and 3 from saveButton calls onCollapse.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch (callbackId) {
                case 1: {
                    presenter.onExpand();
                    break;
                }
                case 2: {
                    presenter.onToggle();
                    break;
                }
                case 3: {
                    presenter.onCollapse();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

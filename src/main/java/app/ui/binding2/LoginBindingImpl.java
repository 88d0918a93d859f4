/*
 * Four observed members of the model, errorMessage, passwordValidator, validators and
 * emailValidator (local slots 0 to 3), feed two inputs, four labels and the enabled state of
 * firstButton. Setters and onFieldChange set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings swaps the mask to zero, re-reads only the dirty members and writes only
 * the views those bits reach. Typed text flows back through nameListener and passwordListener into
 * the two validators. Four click source ids route taps on two buttons and two labels to finish,
 * goNext, skip and goBack.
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
import app.callbacks.NavigationActions;
import app.ui.callback.ViewClickListener;
import app.obrabex.authentication.vm.SignInViewModel;
import app.validation.FieldGroup;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;
import app.obrabex.authentication.databinding.LoginFragmentBinding;

/**
 * Binds a SignInViewModel and NavigationActions to this layout. It uses the same dirty-bit scheme,
 * with 0x800 as the full-rebind bit.
 */
public class LoginBindingImpl extends LoginFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * Places the id-only views ivLogo and tvWelcome at slots 10 and 11 of the 12-slot array that
     * mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.tvWelcome, 11);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollContainer;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Source ids: mCallback1 is 1 (secondLabel, finish), mCallback2 is 2 (firstButton, goNext),
     * mCallback3 is 3 (secondButton, skip), mCallback4 is 4 (fifthLabel, goBack).
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches slots 0 to 3 in onFieldChange. Each array entry is
        // cast to the type of the superclass parameter it fills, so an index and its type must
        // stay paired.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
        );
        // Only the bound views have their tags reset; ivLogo and tvWelcome keep theirs.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.scrollContainer = (android.widget.ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // This runs after the field initializers, so the all-ones default in mDirtyFlags is
        // replaced by 0x800. Both InverseBindingListeners exist before the first bind attaches
        // them.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x800, so setting only that bit re-reads every value
     * and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work even for the callbacks-only bit 0x20, which no write in executeBindings
     * tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 16 and 1 match the notifyPropertyChanged calls in setViewModel and setCallbacks. Other
     * ids return false, and a non-null value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((SignInViewModel) variable);
        }
        else if (1 == variableId) {
            setCallbacks((NavigationActions) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 is in every read mask, so a new model re-reads errorMessage, both validators and
     * validators.isValid(). With null, the inputs and labels get null text and firstButton is
     * disabled.
     */
    @Override
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * 0x20 is left out of mask 0xfdf, so this takes effect only when onItemClick reads callbacks
     * at click time.
     */
    @Override
    public void setCallbacks(@Nullable NavigationActions Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the updateRegistration calls in executeBindings. A true return means the
     * change mapped to a dirty bit, and a rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordValidator((FieldState) object, fieldId);
            case 2 :
                return onChangeViewModelValidators((FieldGroup) object, fieldId);
            case 3 :
                return onChangeViewModelEmailValidator((FieldState) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled; it sets 0x1, which refreshes fourthLabel.
     */
    private boolean onChangeViewModelErrorMessage(ObservableField<String> viewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, which is in both password sub-masks. Id 4 sets 0x40, which is only in
     * 0x852 (error message). Id 15 sets 0x80, which is only in 0x892 (display text).
     */
    private boolean onChangeViewModelPasswordValidator(FieldState viewModelPasswordValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both 0x4 and 0x100 are in 0x914, so either id re-reads isValid() and updates firstButton.
     */
    private boolean onChangeViewModelValidators(FieldGroup viewModelValidators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the password handler's pattern for emailValidator: 0x8 refreshes both paths, 0x200
     * the error message (0xa18), and 0x400 the display text (0xc18).
     */
    private boolean onChangeViewModelEmailValidator(FieldState viewModelEmailValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared together under the lock. Bits set by listeners while the
        // views below are written therefore start a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and false defaults stand when the model or a member is missing, which gives
        // null texts and a disabled firstButton.
        java.lang.String viewModelPasswordValidatorDisplayText = null;
        boolean viewModelValidatorsValid = false;
        java.lang.String viewModelPasswordValidatorErrorMessage = null;
        // viewModel
        SignInViewModel viewModel = this.viewModel;
        java.lang.String viewModelErrorMessageGet = null;
        ValidatedField passwordValidator = null;
        FieldGroup validators = null;
        ValidatedField emailValidator = null;
        java.lang.String viewModelEmailValidatorDisplayText = null;
        java.lang.String viewModelEmailValidatorErrorMessage = null;
        ObservableField<String> viewModelErrorMessage = null;

        // 0xfdf is all twelve bits except 0x20, so a change to callbacks alone reads nothing.
        if ((dirtyFlags & 0xfdfL) != 0) {


            if ((dirtyFlags & 0x811L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Moves slot 0's listener to the current errorMessage object. Passing null
                // unregisters it, so after a model swap the old field no longer triggers rebinds.
                updateRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x8d2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordValidator
                    passwordValidator = viewModel.passwordValidator;
                }
                updateRegistration(1, passwordValidator);


                if ((dirtyFlags & 0x892L) != 0) {

                    if (passwordValidator != null) {
                        // read viewModel.passwordValidator.displayText
                        viewModelPasswordValidatorDisplayText = passwordValidator.getDisplayText();
                    }
                }
                // Example: onFieldChange(1, v, 4) sets 0x40. It passes 0xfdf and 0x8d2, fails
                // 0x892 and passes 0x852. So only passwordValidator.errorMessage is read, and only
                // the secondInput background and thirdLabel are rewritten.
                if ((dirtyFlags & 0x852L) != 0) {

                    if (passwordValidator != null) {
                        // read viewModel.passwordValidator.errorMessage
                        viewModelPasswordValidatorErrorMessage = passwordValidator.errorMessage;
                    }
                }
            }
            if ((dirtyFlags & 0x914L) != 0) {


                if (viewModel != null) {
                    // read viewModel.validators
                    validators = viewModel.validators;
                }
                updateRegistration(2, validators);


                if (validators != null) {
                    // read viewModel.validators.valid
                    viewModelValidatorsValid = validators.isValid();
                }
            }
            if ((dirtyFlags & 0xe18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emailValidator
                    emailValidator = viewModel.emailValidator;
                }
                updateRegistration(3, emailValidator);


                if ((dirtyFlags & 0xc18L) != 0) {

                    if (emailValidator != null) {
                        // read viewModel.emailValidator.displayText
                        viewModelEmailValidatorDisplayText = emailValidator.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0xa18L) != 0) {

                    if (emailValidator != null) {
                        // read viewModel.emailValidator.errorMessage
                        viewModelEmailValidatorErrorMessage = emailValidator.errorMessage;
                    }
                }
            }
        }
        // firstButton is enabled only when validators is non-null and isValid() returns true.
        if ((dirtyFlags & 0x914L) != 0) {

            this.firstButton.setEnabled(viewModelValidatorsValid);
        }
        // Click listeners and text watchers are set once per full rebind. They read callbacks and
        // viewModel when they fire, so the setters need not reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, passwordListener);
            this.secondLabel.setOnClickListener(mCallback1);
            this.fifthLabel.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc18L) != 0) {

            // setText skips text that equals the current content, so echoing back what was just
            // typed does not fire the watcher again.
            TextViewBindingAdapter.setText(this.firstInput, viewModelEmailValidatorDisplayText);
        }
        if ((dirtyFlags & 0xa18L) != 0) {

            // The email error message drives both the firstInput background and the firstLabel
            // text.
            ViewBindingsKt.setEditTextBackground(this.firstInput, viewModelEmailValidatorErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.firstLabel, viewModelEmailValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x892L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelPasswordValidatorDisplayText);
        }
        if ((dirtyFlags & 0x852L) != 0) {

            ViewBindingsKt.setEditTextBackground(this.secondInput, viewModelPasswordValidatorErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelPasswordValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // fourthLabel shows the model's own errorMessage, kept apart from the two validators'
            // messages.
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelErrorMessageGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // callbacks
        NavigationActions callbacks = this.callbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // callbacks was copied to a local at method entry, so the check and the call see
                // the same reference. Each case does nothing when it is null.
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    callbacks.finish();
                }
                break;
            }
            case 2: {
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    callbacks.goNext();
                }
                break;
            }
            case 3: {
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    callbacks.skip();
                }
                break;
            }
            case 4: {
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    callbacks.goBack();
                }
                break;
            }
        }
    }
    /**
     * Called after each text change in firstInput, it passes the text to
     * emailValidator.setFromText and drops it when the model or the validator is null.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.emailValidator.fromText
                java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(firstInput);
                // viewModel
                SignInViewModel viewModel = LoginBindingImpl.this.viewModel;
                // viewModel != null
                boolean CHAR = (viewModel) != (null);
                if (CHAR) {
                    // viewModel.emailValidator
                    ValidatedField viewModelEmailValidator = viewModel.emailValidator;
                    // viewModel.emailValidator != null
                    boolean emailValidatorJavaLangObjectNull = (viewModelEmailValidator) != (null);
                    if (emailValidatorJavaLangObjectNull) {


                        viewModelEmailValidator.setFromText(callbackArg0);
                    }
                }

        }
    };
    /**
     * Follows the same path, from secondInput into passwordValidator.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.passwordValidator.fromText
                java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(secondInput);
                // viewModel
                SignInViewModel viewModel = LoginBindingImpl.this.viewModel;
                // viewModel != null
                boolean CHAR = (viewModel) != (null);
                if (CHAR) {
                    // viewModel.passwordValidator
                    ValidatedField viewModelPasswordValidator = viewModel.passwordValidator;
                    // viewModel.passwordValidator != null
                    boolean passwordValidatorJavaLangObjectNull = (viewModelPasswordValidator) != (null);
                    if (passwordValidatorJavaLangObjectNull) {


                        viewModelPasswordValidator.setFromText(callbackArg0);
                    }
                }

        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a form of five text inputs, their error labels, a title text, an image and a save button
 * to an AddBankAccountViewModel and a StateActions click handler. Changes in observed objects
 * arrive in onFieldChange, which sets bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which snapshots and clears those bits, reads only the view-model values their
 * masks cover, and writes them to the views. Typing flows the other way through five
 * InverseBindingListener objects that call setFromText on a ValidatedField. Clicks on the image
 * and the save button go through two ClickListener objects into onItemClicked, which forwards them
 * to the current handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.aydo.R;

import app.obrabex.profilesettings.binding.BankAccountFragmentBinding;
import app.obrabex.profilesettings.vm.AddBankAccountViewModel;
import app.profile.view.StateActions;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;
import app.validation.FieldGroup;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.widget.Position;

public class BankDetailsBinding extends BankAccountFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Maps views that have an id but no binding expression to fixed slots 14 to 19 of the 20-slot
     * array that mapBindings fills. The private constructor passes those slots on to the parent as
     * the toolbar and the five label TextViews.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tvAccountTitle, 15);
        sViewsWithIds.put(R.id.tvBankName, 16);
        sViewsWithIds.put(R.id.tvAccountNumber, 17);
        sViewsWithIds.put(R.id.tvIban, 18);
        sViewsWithIds.put(R.id.tvSwiftCode, 19);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Both callbacks are attached during the first full rebind: mCallback1 on imageView and
     * mCallback2 on saveButton. Each reports the id it was built with to onItemClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Called on each text change by the TextWatcher that setTextWatcher puts on
        // accountNumberInput. It copies the current text into viewModel.accountNumberField, and
        // drops it while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumberField.displayText
            String accountNumberFieldDisplayText = TextViewBindingAdapter.getTextString(BankDetailsBinding.this.accountNumberInput);
            AddBankAccountViewModel viewModel = BankDetailsBinding.this.mViewModel;
            if (viewModel != null) {
                ValidatedField viewModelAccountNumberField = viewModel.accountNumberField;
                if (viewModelAccountNumberField != null) {
                    // If setFromText makes the field notify with id 15, the display-text bit 0x400
                    // is set, and the next rebind writes the field's display text back into this
                    // same input.
                    viewModelAccountNumberField.setFromText(accountNumberFieldDisplayText);
                }
            }
        }
    };
    /**
     * Same pattern for titleInput: its text is pushed into viewModel.titleField, and ignored while
     * either of them is null.
     */
    public InverseBindingListener bankWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleField.displayText
            String titleFieldDisplayText = TextViewBindingAdapter.getTextString(BankDetailsBinding.this.titleInput);
            AddBankAccountViewModel viewModel = BankDetailsBinding.this.mViewModel;
            if (viewModel != null) {
                ValidatedField viewModelTitleField = viewModel.titleField;
                if (viewModelTitleField != null) {
                    viewModelTitleField.setFromText(titleFieldDisplayText);
                }
            }
        }
    };
    /**
     * Same pattern for accountNameInput, writing into viewModel.accountNameField.
     */
    public InverseBindingListener numberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNameField.displayText
            String accountNameFieldDisplayText = TextViewBindingAdapter.getTextString(BankDetailsBinding.this.accountNameInput);
            AddBankAccountViewModel viewModel = BankDetailsBinding.this.mViewModel;
            if (viewModel != null) {
                ValidatedField viewModelAccountNameField = viewModel.accountNameField;
                if (viewModelAccountNameField != null) {
                    viewModelAccountNameField.setFromText(accountNameFieldDisplayText);
                }
            }
        }
    };
    /**
     * Same pattern for ibanInput, writing into viewModel.ibanField.
     */
    public InverseBindingListener ibanWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ibanField.displayText
            String ibanFieldDisplayText = TextViewBindingAdapter.getTextString(BankDetailsBinding.this.ibanInput);
            AddBankAccountViewModel viewModel = BankDetailsBinding.this.mViewModel;
            if (viewModel != null) {
                ValidatedField viewModelIbanField = viewModel.ibanField;
                if (viewModelIbanField != null) {
                    viewModelIbanField.setFromText(ibanFieldDisplayText);
                }
            }
        }
    };
    /**
     * Same pattern for swiftInput, writing into viewModel.swiftField.
     */
    public InverseBindingListener swiftWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.swiftField.displayText
            String swiftFieldDisplayText = TextViewBindingAdapter.getTextString(BankDetailsBinding.this.swiftInput);
            AddBankAccountViewModel viewModel = BankDetailsBinding.this.mViewModel;
            if (viewModel != null) {
                ValidatedField viewModelSwiftField = viewModel.swiftField;
                if (viewModelSwiftField != null) {
                    viewModelSwiftField.setFromText(swiftFieldDisplayText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 20-slot array. Tagged views go in by their
     * index, and the views listed in sViewsWithIds go in by the slots given there.
     */
    public BankDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private BankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the parent how many observable slots this binding tracks. They are the local
        // ids 0 to 6 used by updateRegistration in executeBindings and switched on in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (ImageView) bindings[2]
                , (Button) bindings[13]
                , (EditText) bindings[7]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[9]
                , (EditText) bindings[11]
                , (Toolbar) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
        );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.imageView.setTag(null);
        this.saveButton.setTag(null);
        this.accountNumberInput.setTag(null);
        this.titleInput.setTag(null);
        this.accountNameInput.setTag(null);
        this.ibanInput.setTag(null);
        this.swiftInput.setTag(null);
        // Slot 0 is the root LinearLayout itself; it is the one bound view the parent constructor
        // does not receive.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountNumberError.setTag(null);
        this.titleError.setTag(null);
        this.accountNameError.setTag(null);
        this.ibanError.setTag(null);
        this.swiftError.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The ids 1 and 2 given to ClickListener are the cases dispatched in
        // onItemClicked.
        mCallback2 = new ClickListener(this, 2);
        // Must come after the callbacks and views are assigned, because it schedules the first
        // executeBindings, which attaches those callbacks and watchers to these views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by 0x100000. Nothing is lost, because
     * every mask in executeBindings includes 0x100000. The next pass rereads all values,
     * re-registers all seven observables and reattaches the click and text listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings for a later pass rather than running it during
        // this call.
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings. This includes the click-handler bit
     * 0x100, which executeBindings only clears.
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
     * Dispatches a variable id to the typed setter: 16 is the view model and 1 the click handler,
     * the same ids those setters pass to notifyPropertyChanged. Any other id returns false. A
     * non-null object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((AddBankAccountViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((StateActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in the read mask of every view-model value, so replacing the view model rereads
     * and re-registers all seven observables. With null, every input and label text becomes null
     * and saveButton is disabled, because the validity flag stays false.
     */
    @Override
    public void setViewModel(@Nullable AddBankAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives no view update, since onItemClicked reads mClickHandler at click time. A
     * new handler therefore works at once; the rebind only clears the bit.
     */
    @Override
    public void setClickHandler(@Nullable StateActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from local slot 0 to 6 to the handler for the object executeBindings
     * registered in that slot. A true result makes the parent request a rebind; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNumberFieldState((FieldState) object, fieldId);
            case 1 :
                return onChangeViewModelFormGroup((FieldGroup) object, fieldId);
            case 2 :
                return onChangeViewModelAccountNameFieldState((FieldState) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleFieldState((FieldState) object, fieldId);
            case 5 :
                return onChangeViewModelSwiftFieldState((FieldState) object, fieldId);
            case 6 :
                return onChangeViewModelIbanFieldState((FieldState) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole field changed (0x1), id 4 only its error message (0x200) and id 15 only
     * its display text (0x400), as the masks in executeBindings show. Other ids are ignored. The
     * other three ValidatedField handlers below follow the same 0/4/15 scheme with their own bits.
     */
    private boolean onChangeViewModelAccountNumberFieldState(FieldState ViewModelAccountNumberFieldState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    /**
     * Id 0 sets 0x2 and id 14 sets 0x800. Either one makes executeBindings call isValid() again
     * and reset saveButton's enabled state.
     */
    private boolean onChangeViewModelFormGroup(FieldGroup ViewModelFormGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNameFieldState(FieldState ViewModelAccountNameFieldState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For title only a whole-value change (id 0) counts; it sets 0x8, which rewrites titleText.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10, 0x4000 and 0x8000 for titleField's whole value, error message and display text.
     */
    private boolean onChangeViewModelTitleFieldState(FieldState ViewModelTitleFieldState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20, 0x10000 and 0x20000 for swiftField, in the same order.
     */
    private boolean onChangeViewModelSwiftFieldState(FieldState ViewModelSwiftFieldState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40, 0x40000 and 0x80000 for ibanField, in the same order.
     */
    private boolean onChangeViewModelIbanFieldState(FieldState ViewModelIbanFieldState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before reading anything. A change that arrives
     * while this pass runs therefore sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        // Every input passes this same Position.ALL to setEditTextBackground.
        Position textInputPosition = Position.ALL;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same object even
        // if setViewModel runs meanwhile.
        AddBankAccountViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a field is null: null
        // texts and errors, and false for validity.
        String viewModelAccountNumberFieldDisplayText = null;
        String viewModelAccountNumberFieldErrorMessage = null;
        boolean viewModelFormGroupIsValid = false;
        String viewModelAccountNameFieldDisplayText = null;
        String viewModelAccountNameFieldErrorMessage = null;
        String viewModelTitleGet = null;
        String viewModelTitleFieldDisplayText = null;
        String viewModelTitleFieldErrorMessage = null;
        String viewModelSwiftFieldDisplayText = null;
        String viewModelSwiftFieldErrorMessage = null;
        String viewModelIbanFieldDisplayText = null;
        String viewModelIbanFieldErrorMessage = null;
        ValidatedField viewModelAccountNumberFIeld = null;
        FieldGroup viewModelFormGroup = null;
        ValidatedField viewModelAccountNameFIeld = null;
        ObservableField<String> viewModelTitle = null;
        ValidatedField viewModelTitleFIeld = null;
        ValidatedField viewModelSwiftFIeld = null;
        ValidatedField viewModelIbanFIeld = null;

        // the click handler flag (0x100) alone needs no reads
        if ((dirtyFlags & 0x1ffeffL) != 0) {

            // Each block reads one observable only when one of its bits is set. Example: id 4 on
            // accountNumberField sets 0x200. 0x200 & 0x100681 is non-zero, so the field is read.
            // 0x200 & 0x100481 is zero, so displayText is skipped. 0x200 & 0x100281 is non-zero,
            // so the error message is read and later written.
            if ((dirtyFlags & 0x100681L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountNumberField
                    viewModelAccountNumberFIeld = viewModel.accountNumberField;
                }
                // Moves slot 0's listener to the field just read, so later changes on it reach
                // onFieldChange with slot 0. When the field is null, the slot ends up
                // unregistered, and an earlier field's changes stop arriving.
                updateRegistration(0, viewModelAccountNumberFIeld);

                if ((dirtyFlags & 0x100481L) != 0) {

                    if (viewModelAccountNumberFIeld != null) {
                        // read viewModel.accountNumberField.displayText
                        viewModelAccountNumberFieldDisplayText = viewModelAccountNumberFIeld.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x100281L) != 0) {

                    if (viewModelAccountNumberFIeld != null) {
                        // read viewModel.accountNumberField.errorMessage
                        viewModelAccountNumberFieldErrorMessage = viewModelAccountNumberFIeld.errorMessage;
                    }
                }
            }
            // With no view model or group, the validity flag stays false, so saveButton is
            // disabled.
            if ((dirtyFlags & 0x100882L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formGroup
                    viewModelFormGroup = viewModel.formGroup;
                }
                updateRegistration(1, viewModelFormGroup);

                if (viewModelFormGroup != null) {
                    // read viewModel.formGroup.isValid()
                    viewModelFormGroupIsValid = viewModelFormGroup.isValid();
                }
            }
            if ((dirtyFlags & 0x103084L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountNameField
                    viewModelAccountNameFIeld = viewModel.accountNameField;
                }
                updateRegistration(2, viewModelAccountNameFIeld);

                if ((dirtyFlags & 0x102084L) != 0) {

                    if (viewModelAccountNameFIeld != null) {
                        // read viewModel.accountNameField.displayText
                        viewModelAccountNameFieldDisplayText = viewModelAccountNameFIeld.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x101084L) != 0) {

                    if (viewModelAccountNameFIeld != null) {
                        // read viewModel.accountNameField.errorMessage
                        viewModelAccountNameFieldErrorMessage = viewModelAccountNameFIeld.errorMessage;
                    }
                }
            }
            // title is a plain ObservableField<String>; a null from get() reaches titleText
            // unchanged.
            if ((dirtyFlags & 0x100088L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Example: a titleField display-text change sets 0x8000. 0x8000 & 0x10c090 is
            // non-zero, so the field is read and re-registered. 0x8000 & 0x104090 is zero, so the
            // error stays unread. 0x8000 & 0x108090 is non-zero, so only titleInput's text is
            // rewritten.
            if ((dirtyFlags & 0x10c090L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleFIeld = viewModel.titleField;
                }
                updateRegistration(4, viewModelTitleFIeld);

                if ((dirtyFlags & 0x104090L) != 0) {

                    if (viewModelTitleFIeld != null) {
                        // read viewModel.titleField.errorMessage
                        viewModelTitleFieldErrorMessage = viewModelTitleFIeld.errorMessage;
                    }
                }
                if ((dirtyFlags & 0x108090L) != 0) {

                    if (viewModelTitleFIeld != null) {
                        // read viewModel.titleField.displayText
                        viewModelTitleFieldDisplayText = viewModelTitleFIeld.getDisplayText();
                    }
                }
            }
            if ((dirtyFlags & 0x1300a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swiftField
                    viewModelSwiftFIeld = viewModel.swiftField;
                }
                updateRegistration(5, viewModelSwiftFIeld);

                if ((dirtyFlags & 0x1100a0L) != 0) {

                    if (viewModelSwiftFIeld != null) {
                        // read viewModel.swiftField.errorMessage
                        viewModelSwiftFieldErrorMessage = viewModelSwiftFIeld.errorMessage;
                    }
                }
                if ((dirtyFlags & 0x1200a0L) != 0) {

                    if (viewModelSwiftFIeld != null) {
                        // read viewModel.swiftField.displayText
                        viewModelSwiftFieldDisplayText = viewModelSwiftFIeld.getDisplayText();
                    }
                }
            }
            if ((dirtyFlags & 0x1c00c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ibanField
                    viewModelIbanFIeld = viewModel.ibanField;
                }
                updateRegistration(6, viewModelIbanFIeld);

                if ((dirtyFlags & 0x1400c0L) != 0) {

                    if (viewModelIbanFIeld != null) {
                        // read viewModel.ibanField.errorMessage
                        viewModelIbanFieldErrorMessage = viewModelIbanFIeld.errorMessage;
                    }
                }
                if ((dirtyFlags & 0x1800c0L) != 0) {

                    if (viewModelIbanFIeld != null) {
                        // read viewModel.ibanField.displayText
                        viewModelIbanFieldDisplayText = viewModelIbanFIeld.getDisplayText();
                    }
                }
            }
        }
        // Only the full-rebind bit attaches listeners, so this runs after construction or
        // invalidateAll, not on every pass. Each setTextWatcher call passes only the inverse
        // listener. The pairs are nameWatcher on accountNumberInput, bankWatcher on titleInput,
        // numberWatcher on accountNameInput, ibanWatcher on ibanInput and swiftWatcher on
        // swiftInput.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , bankWatcher);
            TextViewBindingAdapter.setTextWatcher(this.accountNameInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , numberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.ibanInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , ibanWatcher);
            TextViewBindingAdapter.setTextWatcher(this.swiftInput, (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , swiftWatcher);
        }
        // saveButton is enabled only while the form group last reported valid.
        if ((dirtyFlags & 0x100882L) != 0) {

            this.saveButton.setEnabled(viewModelFormGroupIsValid);
        }
        if ((dirtyFlags & 0x100481L) != 0) {

            TextViewBindingAdapter.setText(this.accountNumberInput, viewModelAccountNumberFieldDisplayText);
        }
        if ((dirtyFlags & 0x100281L) != 0) {

            // The same error message goes to setEditTextBackground with the input and to the error
            // TextView. A null message leaves the label empty.
            ViewBindingsKt.setEditTextBackground(this.accountNumberInput, viewModelAccountNumberFieldErrorMessage, textInputPosition);
            TextViewBindingAdapter.setText(this.accountNumberError, viewModelAccountNumberFieldErrorMessage);
        }
        if ((dirtyFlags & 0x108090L) != 0) {

            TextViewBindingAdapter.setText(this.titleInput, viewModelTitleFieldDisplayText);
        }
        if ((dirtyFlags & 0x104090L) != 0) {

            ViewBindingsKt.setEditTextBackground(this.titleInput, viewModelTitleFieldErrorMessage, textInputPosition);
            TextViewBindingAdapter.setText(this.titleError, viewModelTitleFieldErrorMessage);
        }
        if ((dirtyFlags & 0x102084L) != 0) {

            TextViewBindingAdapter.setText(this.accountNameInput, viewModelAccountNameFieldDisplayText);
        }
        if ((dirtyFlags & 0x101084L) != 0) {

            ViewBindingsKt.setEditTextBackground(this.accountNameInput, viewModelAccountNameFieldErrorMessage, textInputPosition);
            TextViewBindingAdapter.setText(this.accountNameError, viewModelAccountNameFieldErrorMessage);
        }
        if ((dirtyFlags & 0x1800c0L) != 0) {

            TextViewBindingAdapter.setText(this.ibanInput, viewModelIbanFieldDisplayText);
        }
        if ((dirtyFlags & 0x1400c0L) != 0) {

            ViewBindingsKt.setEditTextBackground(this.ibanInput, viewModelIbanFieldErrorMessage, textInputPosition);
            TextViewBindingAdapter.setText(this.ibanError, viewModelIbanFieldErrorMessage);
        }
        if ((dirtyFlags & 0x1200a0L) != 0) {

            TextViewBindingAdapter.setText(this.swiftInput, viewModelSwiftFieldDisplayText);
        }
        if ((dirtyFlags & 0x1100a0L) != 0) {

            ViewBindingsKt.setEditTextBackground(this.swiftInput, viewModelSwiftFieldErrorMessage, textInputPosition);
            TextViewBindingAdapter.setText(this.swiftError, viewModelSwiftFieldErrorMessage);
        }
        if ((dirtyFlags & 0x100088L) != 0) {

            // titleText shows viewModel.title, not titleField; the two are tracked in separate
            // slots 3 and 4.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    /**
     * Receives the id each ClickListener was built with: 1 from imageView calls onEnter, and 2
     * from saveButton calls onLeave. The handler is read at click time, so a click with no handler
     * set does nothing, as does any other id.
     */
    @Override
    public final void onItemClicked(int callbackArg, View callbackArg_) {
        switch(callbackArg)  {
            case 1: {
                StateActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onEnter();
                }
                break;
            }
            case 2: {
                StateActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onLeave();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Moves data both ways between a date-range filter form and a DateRangeViewModel, and turns four
 * view clicks into PermissionActions calls. Setters and observable callbacks mark bits and request
 * a rebind. executeBindings then re-reads dateToText, dateFromText and isValid only where their
 * bits say so, and updates the two EditTexts, their backgrounds, labelText, noRadio and
 * attachmentsGroup. Typing in titleInput or descriptionInput, and toggling noRadio, flow back
 * through three InverseBindingListeners. labelText merges both fields' errors and prefers
 * dateFromText's.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.DateRangeViewModel;
import app.ui.listeners.ClickListener;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;
import app.client.profilesettings.databinding.TransactionFilterFragmentBinding;

/**
 * Binds a DateRangeViewModel and PermissionActions to the transaction filter form. The dirtyFlags
 * bits are: 0x1 dateToText, 0x2 dateFromText, 0x4 isValid, 0x8 view model replaced, 0x10 actions
 * replaced, 0x20 and 0x40 dateToText fields 4 and 15, 0x80 and 0x100 dateFromText fields 4 and 15,
 * and 0x200 full rebind. Bits 0x400 to 0x2000 are set only on the local copy inside
 * executeBindings.
 */
public class TransactionFilterBinding extends TransactionFilterFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener dateToClickListener;
    @Nullable
    public final View.OnClickListener dateFromClickListener;
    @Nullable
    public final View.OnClickListener applyClickListener;
    @Nullable
    public final View.OnClickListener clearClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Copies titleInput's text into viewModel.dateFromText through setFromText, and does
        // nothing if the view model or dateFromText is null. It is attached to titleInput only
        // during a full rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateFromText.displayText()
            //         is viewModel.dateFromText.setFromText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // viewModel
            DateRangeViewModel viewModel = TransactionFilterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateFromText
            ValidatedField viewModelDateFromText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.dateFromText != null
                boolean viewModelDateFromTextJavaLangObjectNull = false;

                viewModelDateFromText = viewModel.dateFromText;

                viewModelDateFromTextJavaLangObjectNull = (viewModelDateFromText) != (null);
                if (viewModelDateFromTextJavaLangObjectNull) {




                    // Suppose setFromText makes dateFromText notify with id 15. Bit 0x100 then
                    // rewrites titleInput with the display text, and
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so typing does not loop.
                    viewModelDateFromText.setFromText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        // Same path, but from descriptionInput into viewModel.dateToText.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateToText.displayText()
            //         is viewModel.dateToText.setFromText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            // viewModel
            DateRangeViewModel viewModel = TransactionFilterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateToText
            app.validation.ValidatedField viewModelDateToText = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.dateToText != null
                boolean viewModelDateToTextJavaLangObjectNull = false;

                viewModelDateToText = viewModel.dateToText;

                viewModelDateToTextJavaLangObjectNull = (viewModelDateToText) != (null);
                if (viewModelDateToTextJavaLangObjectNull) {


                    viewModelDateToText.setFromText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Writes noRadio's checked state into viewModel.isValid. Through bit 0x4, that shows or
        // hides attachmentsGroup on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.isValid.get()
            //         is viewModel.isValid.set((boolean) callbackArg_0)
            boolean callbackArg_0 = noRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            DateRangeViewModel viewModel = TransactionFilterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isValid
            androidx.databinding.ObservableBoolean viewModelIsValid = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.isValid != null
                boolean viewModelIsValidJavaLangObjectNull = false;

                viewModelIsValid = viewModel.isValid;

                viewModelIsValidJavaLangObjectNull = (viewModelIsValid) != (null);
                if (viewModelIsValidJavaLangObjectNull) {




                    viewModelIsValid.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The -1 start is replaced by 0x200 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.toolbar, 8);
        viewIndexMap.put(R.id.tvTitle, 9);
        viewIndexMap.put(R.id.tvFilterBy, 10);
        viewIndexMap.put(R.id.rgType, 11);
        viewIndexMap.put(R.id.rbAll, 12);
        viewIndexMap.put(R.id.tvDateFrom, 13);
        viewIndexMap.put(R.id.tvDateTo, 14);
    }

    public TransactionFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    private TransactionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching updateRegistration slots 0 to 2 and onFieldChange:
        // dateToText, dateFromText and isValid.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[7], (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[2], (android.widget.RadioGroup) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[8], (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9]
        );
        this.backIcon.setTag(null);
        this.saveButton.setTag(null);
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.attachmentsGroup.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noRadio.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        dateToClickListener = new ClickListener(this, 4);
        dateFromClickListener = new ClickListener(this, 3);
        // The ids 1 to 4 given to these listeners are the values onItemClicked switches on.
        // executeBindings decides which view each one is attached to.
        applyClickListener = new ClickListener(this, 1);
        clearClickListener = new ClickListener(this, 2);

        // Sets only 0x200, which every stored-bit mask in executeBindings contains, so the first
        // pass reads everything and wires all listeners.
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

        java.lang.String viewModelDateToTextDisplayText = null;
        java.lang.String viewModelDateFromTextErrorMessage = null;
        java.lang.String viewModelDateToTextErrorMessage = null;
        java.lang.String viewModelDateFromTextDisplayText = null;
        app.validation.ValidatedField viewModelDateToText = null;
        java.lang.String viewLabelTextViewViewModelDateToTextErrorMessageViewModelDateFromTextErrorMessage = null;
        boolean stateIsValid = false;
        app.validation.ValidatedField viewModelDateFromText = null;
        int viewGroupVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsValid = null;
        boolean viewModelDateFromTextErrorMessageJavaLangObjectNull = false;
        // boolean stateValid
        boolean stateValid = false;
        DateRangeViewModel viewModel = this.viewModel;

        // 0x3ef is every stored bit except 0x10. New actions alone read no view-model values,
        // since clicks read the actions field when they happen.
        if ((dirtyFlags & 0x3efL) != 0) {

            // 0x269 reads dateToText on a full rebind (0x200), a new model (0x8), its own id 0
            // (0x1), or its ids 4 and 15 (0x20, 0x40). 0x229 narrows this to the error message and
            // 0x249 to the display text.
            if ((dirtyFlags & 0x269L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateToText
                        viewModelDateToText = viewModel.dateToText;
                    }
                    // Moves the slot 0 observer to the current dateToText, or clears it when that
                    // is null, so a replaced view model's field no longer dirties this binding.
                    updateRegistration(0, viewModelDateToText);


                    if ((dirtyFlags & 0x229L) != 0) {
                        if (viewModelDateToText != null) {
                            // read viewModel.dateToText.errorMessage
                            viewModelDateToTextErrorMessage = viewModelDateToText.errorMessage;
                        }
                    }
                    if ((dirtyFlags & 0x249L) != 0) {
                        if (viewModelDateToText != null) {
                            // read viewModel.dateToText.displayText()
                            viewModelDateToTextDisplayText = viewModelDateToText.getDisplayText();
                        }
                    }
            }
            // read viewModel.dateFromText
            if ((dirtyFlags & 0x3abL) != 0) {

                    // The 0x3ab mask also includes dateToText's bits 0x1 and 0x20. labelText
                    // depends on both error messages, and choosing between them needs
                    // dateFromText's error first.
                    if (viewModel != null) {
                        // read viewModel.dateFromText
                        viewModelDateFromText = viewModel.dateFromText;
                    }
                    updateRegistration(1, viewModelDateFromText);


                    // read viewModel.dateFromText.errorMessage
                    if ((dirtyFlags & 0x2abL) != 0) {

                                if (viewModelDateFromText != null) {
                                    // read viewModel.dateFromText.errorMessage
                                    viewModelDateFromTextErrorMessage = viewModelDateFromText.errorMessage;
                                }
                                // read TextUtils.isEmpty(viewModel.dateFromText.errorMessage)
                                viewModelDateFromTextErrorMessageJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelDateFromTextErrorMessage);
                                if((dirtyFlags & 0x2abL) != 0) {
                                    if(viewModelDateFromTextErrorMessageJavaLangObjectNull) {
                                            // An empty or null dateFromText error sets local bit
                                            // 0x800. That makes the block below read dateToText's
                                            // error even when the 0x269 block was skipped.
                                            dirtyFlags |= 0x800L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400L;
                                    }
                                }
                    }
                    // 0x30a covers titleInput's text: full rebind, new model, dateFromText id 0,
                    // or id 15 (0x100).
                    if ((dirtyFlags & 0x30aL) != 0) {

                                if (viewModelDateFromText != null) {
                                    // read viewModel.dateFromText.displayText()
                                    viewModelDateFromTextDisplayText = viewModelDateFromText.getDisplayText();
                                }
                    }
            }
            // read viewModel.isValid
            if ((dirtyFlags & 0x20cL) != 0) {

                    // 0x20c covers full rebind, new model, or isValid notified (0x4). A null view
                    // model or isValid counts as false.
                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid;
                    }
                    updateRegistration(2, viewModelIsValid);


                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.get()
                        stateIsValid = viewModelIsValid.get();
                    }
                    if((dirtyFlags & 0x20cL) != 0) {
                        if(stateIsValid) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read stateIsValid ? true : false
                    stateValid = ((stateIsValid) ? (true) : (false));
                    // read stateIsValid ? View.VISIBLE : View.GONE
                    viewGroupVisibility = ((stateIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // read viewModel.dateToText.errorMessage when the label falls back to it
        if ((dirtyFlags & 0x800L) != 0) {

                // Example: only dateFromText id 4 fired, so dirtyFlags is 0x80. 0x80 & 0x269 is 0,
                // so dateToText was not read above. 0x80 & 0x2ab is non-zero, and if the new error
                // is empty, this block fetches dateToText's error for the label.
                if (viewModel != null) {
                    // read viewModel.dateToText
                    viewModelDateToText = viewModel.dateToText;
                }
                updateRegistration(0, viewModelDateToText);


                if (viewModelDateToText != null) {
                    // read viewModel.dateToText.errorMessage
                    viewModelDateToTextErrorMessage = viewModelDateToText.errorMessage;
                }
        }
        // read TextUtils.isEmpty(viewModel.dateFromText.errorMessage) ? viewModel.dateToText.errorMessage : viewModel.dateFromText.errorMessage
        if ((dirtyFlags & 0x2abL) != 0) {
                // Example: a null dateFromText error and a non-empty dateToText error give the
                // dateToText message. Two non-empty errors give dateFromText's. With a null view
                // model both are null and labelText is cleared.
                viewLabelTextViewViewModelDateToTextErrorMessageViewModelDateFromTextErrorMessage = ((viewModelDateFromTextErrorMessageJavaLangObjectNull) ? (viewModelDateToTextErrorMessage) : (viewModelDateFromTextErrorMessage));
        }
        // Listeners and watchers go on only during a full rebind. The click listeners call back
        // into this binding, and the three inverse listeners read viewModel when they fire, so
        // replacing either needs no re-wiring. titleInput and descriptionInput each get both a
        // click listener and a text watcher.
        if ((dirtyFlags & 0x200L) != 0) {

            // Inverse Binding Event Handlers

                this.backIcon.setOnClickListener(applyClickListener);
                this.saveButton.setOnClickListener(dateToClickListener);
                this.titleInput.setOnClickListener(clearClickListener);

            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null
                    , null, nameWatcher);

                this.descriptionInput.setOnClickListener(dateFromClickListener);

            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null
                    , null, emailWatcher);

            CompoundButtonBindingAdapter.setListeners(this.noRadio, null, checkedListener);

        }
        if ((dirtyFlags & 0x30aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelDateFromTextDisplayText);
        }
        if ((dirtyFlags & 0x28aL) != 0) {

                // titleInput's background uses dateFromText's error with Position.ALL under mask
                // 0x28a. That mask leaves out the dateToText bits that 0x2ab carries for the
                // label.
                app.ui.common.ViewBindingsKt.setEditTextBackground(this.titleInput, viewModelDateFromTextErrorMessage, app.widget.Position.ALL);
        }
        if ((dirtyFlags & 0x249L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDateToTextDisplayText);
        }
        if ((dirtyFlags & 0x229L) != 0) {

                app.ui.common.ViewBindingsKt.setEditTextBackground(this.descriptionInput, viewModelDateToTextErrorMessage, app.widget.Position.ALL);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

                // attachmentsGroup is VISIBLE when isValid is true, and GONE otherwise, including
                // when no view model is set.
                this.attachmentsGroup.setVisibility(viewGroupVisibility);

                // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
                // differs, so writing back the value checkedListener just stored does not fire it
                // again.
                CompoundButtonBindingAdapter.setChecked(this.noRadio, stateValid);
        }
        if ((dirtyFlags & 0x2abL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewLabelTextViewViewModelDateToTextErrorMessageViewModelDateFromTextErrorMessage);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        boolean androidDatabindingViewDataBindingSafeUnboxActionsJavaLangObjectNull = false;
        // Read once into a local so the null check and the call use the same reference.
        app.profile.view.PermissionActions actions = this.actions;


        androidDatabindingViewDataBindingSafeUnboxActionsJavaLangObjectNull = (actions) != (null);
        // By attachment, id 1 on backIcon calls onLock, 2 on titleInput calls onGranted, 3 on
        // descriptionInput calls onUnlock, and 4 on saveButton calls onDenied. All are ignored
        // when no actions are set.
        switch (sourceId) {
            case 4: {
                if (androidDatabindingViewDataBindingSafeUnboxActionsJavaLangObjectNull) {



                    actions.onDenied();
                }
                break;
            }
            case 3: {
                if (androidDatabindingViewDataBindingSafeUnboxActionsJavaLangObjectNull) {



                    actions.onUnlock();
                }
                break;
            }
            case 1: {
                if (androidDatabindingViewDataBindingSafeUnboxActionsJavaLangObjectNull) {



                    actions.onLock();
                }
                break;
            }
            case 2: {
                if (androidDatabindingViewDataBindingSafeUnboxActionsJavaLangObjectNull) {



                    actions.onGranted();
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots. true asks ViewDataBinding for a
        // rebind; false ignores the change, including for any unknown slot.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelDateToText((FieldState) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDateFromText((FieldState) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Id 0 sets 0x1, 4 sets 0x20 and 15 sets 0x40. Example: id 4 gives 0x20, which is in 0x229,
     * 0x2ab and 0x3ab. descriptionInput's background and labelText are refreshed, but
     * descriptionInput's text, under 0x249, is not.
     */
    private boolean onChangeViewModelDateToText(FieldState ViewModelDateToText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x2, 4 sets 0x80 and 15 sets 0x100. 0x80 reaches titleInput's background and the
     * label; 0x100 reaches only titleInput's text.
     */
    private boolean onChangeViewModelDateFromText(FieldState ViewModelDateFromText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
     * Only id 0 counts. ObservableBoolean.set notifies with it when the value changes, so toggling
     * noRadio comes back here and sets 0x4.
     */
    private boolean onChangeViewModelIsValid(androidx.databinding.ObservableBoolean ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DateRangeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 16 matches the id that setVariable maps to the view model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable app.profile.view.PermissionActions Actions) {
        this.actions = Actions;
        synchronized (this) {
            // 0x10 is in no mask of executeBindings, so the scheduled pass writes nothing for new
            // actions.
            dirtyFlags |= 0x10L;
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
            // Assignment rather than OR. 0x200 is in every stored-bit mask, so any bits it
            // discards are covered by the full pass.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the view model and id 1 the actions. Other ids return false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setViewModel((DateRangeViewModel) variable);
        }
        else if (1 == variableId) {
            setActions((app.profile.view.PermissionActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

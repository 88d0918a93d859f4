/*
 * Binds a single-field text form to a ReportViewModel and ClickCallbacks with two-way text. Typed
 * text flows through an inverse listener into the validator, and the validator's state flows back
 * into the input text, the save button's enabled state, the background and a counter label.
 * Setters and observable changes OR bits into mDirtyFlags, and executeBindings refreshes only the
 * views whose masks match. The bits are 0x1 description, 0x2 validator (all of it), 0x4 new model,
 * 0x8 new listener, 0x10, 0x20 and 0x40 for validator field ids 4, 15 and 14, and 0x80 full
 * invalidate.
 */
package app.ui.databinding;

import android.text.TextUtils;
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

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ClickCallbacks;
import app.view.click.PositionClickListener;
import app.base.vm.ReportViewModel;
import app.widget.Position;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

/**
 * Besides the base-class views, it owns the root layout, the inverse text listener and two click
 * listeners.
 */
@SuppressWarnings({"unused", "NullableProblems", "SpellCheckingInspection"})
public class FormBindingImpl extends ToolbarFormBinding implements PositionClickListener.ClickHandler {

    // Maps the toolbar's id to bindings slot 7, so mapBindings finds the toolbar by its id rather
    // than by a binding tag.
    @Nullable public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
    }

    // The root LinearLayout, taken from bindings slot 0.
    @NonNull public final LinearLayout formLayout;

    // This is the path from the EditText back to the model: it reads the current text and hands it
    // to viewModel.validator.setFromText. If the model or its validator is null, the typed text
    // goes nowhere.
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FormBindingImpl.this.inputField);

            ReportViewModel viewModel = FormBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {
                ValidatedField validatedField = viewModel.validator;

                boolean validatedFieldJavaLangObjectNull = false;

                validatedFieldJavaLangObjectNull = (validatedField != null) ? true : false;
                if (validatedFieldJavaLangObjectNull) {

                    validatedField.setFromText(textString);
                }
            }
        }
    };
    @Nullable
    public final View.OnClickListener onSaveClick;
    @Nullable
    public final View.OnClickListener onClearClick;
    // Dirty flags.
    public long mDirtyFlags = -1;

    // Uses eight slots: 0 the form layout, 1 hint, 2 icon, 3 title, 4 input, 5 counter, 6 save
    // button and 7 toolbar.
    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Declares two observable slots, 0 for the description and 1 for the validator; the
        // toolbar is given no setTag call because it was found by id.
        super(bindingComponent, root, 2,
                (android.widget.ImageView) bindings[2],
                (android.widget.Button) bindings[6],
                (EditText) bindings[4],
                (Toolbar) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[1]);

        iconView.setTag(null);
        saveButton.setTag(null);
        inputField.setTag(null);
        formLayout = (LinearLayout) bindings[0];
        formLayout.setTag(null);
        titleView.setTag(null);
        counterView.setTag(null);
        hintView.setTag(null);
        setRootTag(root);

        // Positions 1 and 2 are the cases in onItemClick; executeBindings attaches onSaveClick to
        // iconView and onClearClick to saveButton.
        onSaveClick = new PositionClickListener(this, 1);
        onClearClick = new PositionClickListener(this, 2);

        invalidateAll();
    }

    // Position 1 calls onPrimaryClick and position 2 calls onSecondaryClick. The listener is
    // copied to a local before the check, and a null listener makes the click do nothing.
    @Override
    public final void onItemClick(int position, View v) {

        switch (position) {
            case 1: {
                // listener != null
                ClickCallbacks listener = this.listener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {

                    listener.onPrimaryClick();
                }
                break;
            }
            case 2: {
                // listener != null
                ClickCallbacks listener = this.listener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener != null) ? true : false;
                if (listenerJavaLangObjectNull) {

                    listener.onSecondaryClick();
                }
                break;
            }
        }
    }

    // Sets only 0x80, which every mask in executeBindings includes, so every view rebinds and the
    // click listeners and text watcher are attached.
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Returns true while any dirty bit is still set, until executeBindings clears them.
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Id 16 goes to setViewModel and id 1 to setListener; any other id returns false as not
    // handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((ReportViewModel) variable);
        } else if (1 == variableId) {
            setListener((ClickCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Bit 0x4 is in every view mask, so a new model re-reads the description and validator and
    // moves both registrations onto it.
    @Override
    public void setViewModel(@Nullable ReportViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Bit 0x8 is in no view mask; onItemClick reads the listener only when a click happens, so
    // nothing is redrawn.
    @Override
    public void setListener(@Nullable ClickCallbacks listener) {

        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Slot 0 is the description field and slot 1 is the validator, as registered in
    // executeBindings; unknown slots return false.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0: {
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            }

            case 1: {
                return onChangeViewModelValidator((FieldState) object, fieldId);
            }
        }
        return false;
    }

    // Only fieldId 0 marks 0x1, which refreshes the title and hint text.
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Splits validator changes by field id so that only the affected views rebind. Id 0 marks 0x2,
    // which refreshes everything derived from the validator. Id 4 marks 0x10 for the error
    // message, counter and background, id 15 marks 0x20 for the input text, and id 14 marks 0x40
    // for the save button's enabled state. Other ids return false.
    private boolean onChangeViewModelValidator(FieldState ViewModelValidator, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

            case 14: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    // Takes and clears the dirty bits under lock, then runs each block whose mask matches. For
    // example, if the validator reports field id 14, the flags are 0x40: the description block
    // (0x85) is skipped, the validator is re-read and re-registered, isValid is read, and only
    // saveButton.setEnabled runs. A null model or validator leaves valid false and the texts null.
    @Override
    public void executeBindings() {

        long dirtyFlags;
        String viewModelDescriptionGet = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelValidatorValid = false;
        String viewModelValidatorDisplayText = null;
        int viewModelCounterViewAndroidColorErrorLabelClrForFieldViewModelCounterViewAndroidColorLabelColorForField = 0;
        String viewModelDescriptionGetViewModelValidatorErrorMessage = null;
        ReportViewModel viewModel = this.viewModel;

        String viewModelCounterViewAndroidStringMax1000Chars = null;
        ObservableField<String> viewModelDescription = null;
        ValidatedField viewModelValidator = null;

        boolean viewModelValidatorErrorMessageIsEmpty = false;
        if ((dirtyFlags & 0xf7L) != 0) {


            // Mask 0x85 is the description bit plus a new model or a full invalidate.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(0, viewModelDescription);

                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // The validator is re-read and re-registered whenever any of its bits is set; each
            // getter below runs only when its own bit, 0x2, 0x4 or 0x80 is present.
            if ((dirtyFlags & 0xf6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.validator
                        viewModelValidator = viewModel.validator;
                    }
                    updateRegistration(1, viewModelValidator);

                    if ((dirtyFlags & 0xc6L) != 0) {

                            if (viewModelValidator != null) {
                                // read ViewModel.validator.isValid()
                                viewModelValidatorValid = viewModelValidator.isValid();
                            }
                    }
                    if ((dirtyFlags & 0xa6L) != 0) {

                            if (viewModelValidator != null) {
                                // read ViewModel.validator.getDisplayText()
                                viewModelValidatorDisplayText = viewModelValidator.getDisplayText();
                            }
                    }
                    if ((dirtyFlags & 0x96L) != 0) {

                            if (viewModelValidator != null) {
                                // read ViewModel.validator.errorMessage
                                viewModelDescriptionGetViewModelValidatorErrorMessage = viewModelValidator.errorMessage;
                            }

                            // An empty or null error message selects the normal label color and
                            // the max_1000_chars string; otherwise the counter shows the error
                            // text in the error color.
                            viewModelValidatorErrorMessageIsEmpty = TextUtils.isEmpty(viewModelDescriptionGetViewModelValidatorErrorMessage);
                            if ((dirtyFlags & 0x96L) != 0) {
                                if (viewModelValidatorErrorMessageIsEmpty) {
                                        dirtyFlags |= 0x200L | 0x800L;
                                } else {
                                        dirtyFlags |= 0x100L | 0x400L;
                                }
                            }

                            if (viewModelValidatorErrorMessageIsEmpty) {
                                viewModelCounterViewAndroidColorErrorLabelClrForFieldViewModelCounterViewAndroidColorLabelColorForField = ViewDataBinding.getColorFromResource(counterView, R.color.label_color_for_field);
                            } else {
                                viewModelCounterViewAndroidColorErrorLabelClrForFieldViewModelCounterViewAndroidColorLabelColorForField = ViewDataBinding.getColorFromResource(counterView, R.color.error_label_clr_for_field);
                            }

                            if (viewModelValidatorErrorMessageIsEmpty) {
                                viewModelCounterViewAndroidStringMax1000Chars = counterView.getResources().getString(R.string.max_1000_chars);
                            } else {
                                viewModelCounterViewAndroidStringMax1000Chars = viewModelDescriptionGetViewModelValidatorErrorMessage;
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                this.iconView.setOnClickListener(this.onSaveClick);
                this.saveButton.setOnClickListener(this.onClearClick);
                // Installs the text watcher once, passing only the inverse listener, which the
                // adapter calls as the text changes.
                TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

                // The save button is enabled only when isValid returned true; a null model or
                // validator leaves it disabled.
                this.saveButton.setEnabled(viewModelValidatorValid);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

                // The validator's display text is written back into the same EditText that feeds
                // it through setFromText.
                TextViewBindingAdapter.setText(this.inputField, viewModelValidatorDisplayText);
        }
        if ((dirtyFlags & 0x96L) != 0) {

                // The error message, null when there is none, selects the input background for all
                // edges, and the counter shows the string and color chosen above.
                ViewBindingsKt.setEditTextBackground(this.inputField, viewModelDescriptionGetViewModelValidatorErrorMessage, Position.ALL);
                TextViewBindingAdapter.setText(this.counterView, viewModelCounterViewAndroidStringMax1000Chars);
                this.counterView.setTextColor(viewModelCounterViewAndroidColorErrorLabelClrForFieldViewModelCounterViewAndroidColorLabelColorForField);
        }
        if ((dirtyFlags & 0x85L) != 0) {

                // The same description string goes into both the title and the hint.
                TextViewBindingAdapter.setText(this.titleView, viewModelDescriptionGet);
                TextViewBindingAdapter.setText(this.hintView, viewModelDescriptionGet);
        }
    }
}

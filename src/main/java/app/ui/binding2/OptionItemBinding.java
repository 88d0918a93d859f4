/*
 * Binds one checkable option row: a SimpleFormViewModel supplies the CheckedTextView's text and
 * checked state, and a click on the row forwards the option's text to an ItemCallback. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and touches only the views whose bits are set. The
 * option's textField and isValid are registered as local fields 0 and 1, so their changes come
 * back through onFieldChange.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.authentication.vm.SimpleFormViewModel;
import app.ui.callback.ViewClickListener;
import app.ui.callbacks.ItemCallback;

public class OptionItemBinding extends CheckBoxItemLayoutBinding implements ViewClickListener.ClickCallback {

    /**
     * Pending-update bits: 0x1 text field changed, 0x2 validity changed, 0x4 option replaced, 0x8
     * listener replaced, 0x10 full refresh. The constructor's invalidateAll replaces the starting
     * -1 with 0x10.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CheckedTextView checkedView;

    @Nullable
    public final View.OnClickListener clickListener;

    public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single slot, index 0, the CheckedTextView, from the inflated
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.checkedView = (CheckedTextView) bindings[0];
        this.checkedView.setTag(null);
        setRootTag(root);

        // Reports clicks to onItemClick with id 1; executeBindings attaches it to the view only
        // during a full refresh.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads the option and the listener at click time. Because of this, replacing the listener
     * needs no view update, and its 0x8 bit appears in no mask of executeBindings. Nothing happens
     * when either value is null.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        SimpleFormViewModel option = this.option;
        ItemCallback selectionListener = this.selectionListener;
        if (selectionListener != null && option != null) {
            selectionListener.onItem(option.text);
        }
    }

    @Override
    public void setSelectionListener(@Nullable ItemCallback selectionListener) {
        this.selectionListener = selectionListener;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Id 1 is the same variable id that setVariable maps to the selection listener, and 16 in
        // setOption is the option's id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOption(@Nullable SimpleFormViewModel option) {
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; fieldId 0 means the whole observable
     * changed, which is what ObservableField and ObservableBoolean report on set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOptionTextField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeOptionIsValid((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change marks the text dirty; returning false for other ids makes
     * ViewDataBinding skip the rebind.
     */
    private boolean onChangeOptionTextField(ObservableField<String> optionTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionIsValid(ObservableBoolean optionIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String optionTextFieldGet = null;
        SimpleFormViewModel option = this.option;
        boolean optionIsValidGet = false;
        ObservableBoolean optionIsValid = null;
        ObservableField<String> optionTextField = null;
        // Mask 0x17 covers every bit that needs a model read. 0x15 (full refresh, option, text)
        // rereads the text, and 0x16 (full refresh, option, validity) rereads the checked state.
        // Example: setOption sets 0x4, which passes both masks, so both values are reread; a
        // textField.set sets only 0x1 and skips the validity read.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (option != null) {
                    optionTextField = option.textField;
                }
                // Registering the current field, even null, drops the observer on a previous
                // option's field, so an old option no longer marks this row dirty.
                updateRegistration(0, optionTextField);
                if (optionTextField != null) {
                    optionTextFieldGet = optionTextField.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (option != null) {
                    optionIsValid = option.isValid;
                }
                updateRegistration(1, optionIsValid);
                if (optionIsValid != null) {
                    optionIsValidGet = optionIsValid.get();
                }
            }
        }
        // With no option, the checked state falls back to false.
        if ((dirtyFlags & 0x16L) != 0) {
            this.checkedView.setChecked(optionIsValidGet);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkedView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.checkedView, optionTextFieldGet);
        }
    }

    /**
     * Any pending bit counts, even 0x8 alone for a new listener.
     */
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
            // Assigning rather than OR-ing is enough, because 0x10 passes every mask in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the option variable and 1 the listener; any other id is not handled and returns
        // false.
        if (16 == variableId) {
            setOption((SimpleFormViewModel) variable);
        } else if (1 == variableId) {
            setSelectionListener((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

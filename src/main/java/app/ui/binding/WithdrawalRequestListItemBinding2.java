/*
 * Keeps one withdrawal request row's five texts in step with a WithdrawalRequestViewModel and
 * passes row taps to an ItemCallback. Setters and field-change callbacks OR bits into dirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears them, re-registers and
 * reads each string field whose bit is set, and rewrites only its text view. The row listener is
 * attached once, on the full rebind the constructor requests, and callback and model are read only
 * at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.WithdrawalRequestViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds one withdrawal request row to a WithdrawalRequestViewModel: transactionId (the status
 * label) goes to tvTransactionId, addressText (the signed amount) to tvAmount, feeText (the
 * method) to tvFee, amountText (the account) to tvAddress and note (the date) to tvDate. A tap on
 * the row passes the request to the callback. Dirty bits: 0x1 viewModel.transactionId, 0x2
 * viewModel.addressText, 0x4 viewModel.feeText, 0x8 viewModel.amountText, 0x10 viewModel.note,
 * 0x20 viewModel, 0x40 callback, 0x80 full rebind.
 */
public class WithdrawalRequestListItemBinding2 extends WithdrawalRequestListItemBinding implements ClickListener.ClickCallback {
    /**
     * Child ids map to slots 1 to 5 of the mapped array; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener rootLayoutClickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTransactionId, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvFee, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
    }

    public WithdrawalRequestListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, the root plus five ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WithdrawalRequestListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, 0 to 4, one per viewModel string field.
        super(bindingComponent, root, 5, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapping tag is cleared and setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootLayoutClickListener = new ClickListener(this, 1);
        // The first full pass attaches the row listener with source id 1 and sets all five texts
        // to null until a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask, so it alone forces every step.
            dirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 16 and 1 are accepted; others return false and change nothing.
        if (16 == variableId) {
            setViewModel((WithdrawalRequestViewModel) variable);
        }
        else if (1 == variableId) {
            setCallback((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawalRequestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every text mask, so a new model re-registers and re-reads all five
            // fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemCallback callback) {
        this.callback = callback;
        synchronized (this) {
            // 0x40 is in no mask, so a callback change rewrites no view; the callback is read on
            // each tap.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // Example: note is slot 4, so a change sets 1 << 4 = 0x10; only 0xb0 (0x80 | 0x20 |
            // 0x10) matches, so just tvDate is rewritten.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes during this pass set new bits and
            // trigger a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawalRequestViewModel viewModel = this.viewModel;
        ItemCallback callback = this.callback;
        String viewModelTransactionId = null;
        String viewModelAddressText = null;
        String viewModelFeeText = null;
        String viewModelAmountText = null;
        String viewModelNote = null;

        // 0xa1 is the full rebind (0x80), a new model (0x20) and slot 0 (0x1); the other masks
        // swap the low bit for 0x2, 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0xa1L) != 0) {
            ObservableField<String> viewModelTransactionIdField = viewModel != null ? viewModel.transactionId : null;
            // Moves slot 0's listener to the current field, or drops it when there is none, so
            // later changes reach onFieldChange.
            updateRegistration(0, viewModelTransactionIdField);
            viewModelTransactionId = viewModelTransactionIdField != null ? viewModelTransactionIdField.get() : null;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ObservableField<String> viewModelAddressTextField = viewModel != null ? viewModel.addressText : null;
            updateRegistration(1, viewModelAddressTextField);
            viewModelAddressText = viewModelAddressTextField != null ? viewModelAddressTextField.get() : null;
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ObservableField<String> viewModelFeeTextField = viewModel != null ? viewModel.feeText : null;
            updateRegistration(2, viewModelFeeTextField);
            viewModelFeeText = viewModelFeeTextField != null ? viewModelFeeTextField.get() : null;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            ObservableField<String> viewModelAmountTextField = viewModel != null ? viewModel.amountText : null;
            updateRegistration(3, viewModelAmountTextField);
            viewModelAmountText = viewModelAmountTextField != null ? viewModelAmountTextField.get() : null;
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ObservableField<String> viewModelNoteField = viewModel != null ? viewModel.note : null;
            updateRegistration(4, viewModelNoteField);
            viewModelNote = viewModelNoteField != null ? viewModelNoteField.get() : null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener never changes, so it is attached only on the full rebind.
            this.rootLayout.setOnClickListener(rootLayoutClickListener);
        }
        // Writes follow all reads and reuse the same masks, so a view changes only when its value
        // was re-read.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransactionId, viewModelTransactionId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, viewModelAddressText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.tvFee, viewModelFeeText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, viewModelAmountText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelNote);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        WithdrawalRequestViewModel viewModel = this.viewModel;
        ItemCallback callback = this.callback;
        switch (sourceId) {
            case 1: {
                // Both must be set for anything to happen; withdrawalRequest is passed on as it
                // is, and source ids other than 1 are ignored.
                if (callback != null && viewModel != null) {
                    callback.onItem(viewModel.withdrawalRequest);
                }
                break;
            }
        }
    }
}

/*
 * Binds one transaction row to a TransactionViewModel and an ItemCallback. Setters and observable
 * callbacks only set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, re-reads only the changed observable fields, re-registers them under local ids 0 to 7, and
 * writes six text views. The description colour is worked out in two steps from the loading and
 * credit state. A click on the root passes the row's TransactionOutput to the handler, which is
 * read only at click time.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.TransactionOutput;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.obrabex.profilesettings.vm.TransactionViewModel;

import com.app.aydo.R;

public class TransactionItemBinding extends TransactionItemBaseBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Attached to rootLayout on full invalidations; its clicks arrive in onItemClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback17;
    /**
     * Bits: 1 isCredit, 2 amount, 4 description, 8 type, 16 status, 32 reference, 64 isLoading,
     * 128 date, 256 new item, 512 new handler, 1024 full invalidation. During a pass, 2048 and
     * 4096 mark not loading and loading, and 8192 and 16384 mark debit and credit. All bits start
     * set until invalidateAll sets 1024.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Only the guideline has an id and no expressions; it lands in slot 7.
        sViewsWithIds.put(R.id.gCenter, 7);
    }

    public TransactionItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots and no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 8 is the number of observable local ids, 0 to 7.
        super(dataBindingComponent, view, 8, (Guideline) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.referenceView.setTag(null);
        this.typeView.setTag(null);
        this.statusView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(view);
        this.mCallback17 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock lets changes that arrive during the pass
        // schedule a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionViewModel transactionViewModel = this.item;
        int descriptionColor = 0;
        String amount;
        SpannableStringBuilder description;
        String type;
        String status;
        String reference;
        boolean loading;
        String date;
        // 1535 is 1024 + 256 + every bit from 1 to 128: a full invalidation, a new item, or any of
        // the eight observables.
        if ((dirtyFlags & 1535) != 0) {
            // Each text mask is 1280 (1024 + 256) plus its own bit, for example 1282 for amount
            // and 1408 for date.
            if ((dirtyFlags & 1282) != 0) {
                ObservableField<String> amountField = transactionViewModel != null ? transactionViewModel.amountText : null;
                // Re-registration moves the listener to the current item's field. A null item or
                // field yields null text.
                updateRegistration(1, amountField);
                amount = amountField != null ? amountField.get() : null;
            } else {
                amount = null;
            }
            if ((dirtyFlags & 1284) != 0) {
                ObservableField<SpannableStringBuilder> descriptionField = transactionViewModel != null ? transactionViewModel.descriptionText : null;
                updateRegistration(2, descriptionField);
                description = descriptionField != null ? descriptionField.get() : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 1288) != 0) {
                ObservableField<String> typeField = transactionViewModel != null ? transactionViewModel.typeText : null;
                updateRegistration(3, typeField);
                type = typeField != null ? typeField.get() : null;
            } else {
                type = null;
            }
            if ((dirtyFlags & 1296) != 0) {
                ObservableField<String> statusField = transactionViewModel != null ? transactionViewModel.statusText : null;
                updateRegistration(4, statusField);
                status = statusField != null ? statusField.get() : null;
            } else {
                status = null;
            }
            if ((dirtyFlags & 1312) != 0) {
                ObservableField<String> referenceField = transactionViewModel != null ? transactionViewModel.referenceText : null;
                updateRegistration(5, referenceField);
                reference = referenceField != null ? referenceField.get() : null;
            } else {
                reference = null;
            }
            // 1345 is 1280 + 64 + 1, so a change of isCredit also re-reads loading, because the
            // colour depends on both.
            if ((dirtyFlags & 1345) != 0) {
                ObservableBoolean isLoadingField = transactionViewModel != null ? transactionViewModel.isLoading : null;
                updateRegistration(6, isLoadingField);
                loading = isLoadingField != null ? isLoadingField.get() : false;
                if ((dirtyFlags & 1345) != 0) {
                    // 2048 marks not loading and opens the credit step below.
                    dirtyFlags = loading ? dirtyFlags | 4096 : dirtyFlags | 2048;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 1408) != 0) {
                ObservableField<String> dateField = transactionViewModel != null ? transactionViewModel.dateText : null;
                updateRegistration(7, dateField);
                date = dateField != null ? dateField.get() : null;
            } else {
                date = null;
            }
        } else {
            amount = null;
            description = null;
            reference = null;
            date = null;
            loading = false;
            type = null;
            status = null;
        }
        int creditColor;
        // The credit field is read and registered only when loading is false. Example: isCredit
        // changes while loading is false, so dirty goes from 1 to 1 | 2048; credit is then read
        // and, if true, creditColor is colorBlue.
        if ((dirtyFlags & 2048) != 0) {
            ObservableBoolean isCreditField = transactionViewModel != null ? transactionViewModel.isCredit : null;
            updateRegistration(0, isCreditField);
            boolean credit = isCreditField != null ? isCreditField.get() : false;
            if ((dirtyFlags & 2048) != 0) {
                dirtyFlags |= credit ? 16384 : 8192;
            }
            // Colours are resolved through the description view's context: colorBlue for credit,
            // colorAccent for debit.
            creditColor = credit ? getColorFromResource(this.descriptionView, R.color.colorBlue) : getColorFromResource(this.descriptionView, R.color.colorAccent);
        } else {
            // creditColor stays 0 only when loading is true or the 1345 bits are clear. In both
            // cases the 0 is never written to the view.
            creditColor = 0;
        }
        // While loading the accent colour is used, otherwise the colour depends on credit or debit
        if ((dirtyFlags & 1345) != 0) {
            descriptionColor = loading ? getColorFromResource(this.descriptionView, R.color.colorAccent) : creditColor;
        }
        // 1024 alone: the row click listener is attached only on a full invalidation.
        if ((dirtyFlags & 1024) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback17);
        }
        if ((dirtyFlags & 1284) != 0) {
            TextView textView = this.descriptionView;
            // A null description leaves the view's previous text in place, whereas the other
            // fields below are written even when null.
            if (description != null) {
                textView.setText(description);
            }
        }
        if ((dirtyFlags & 1345) != 0) {
            // Uses the same 1345 mask as the colour step, so the colour is written exactly when it
            // was worked out.
            this.descriptionView.setTextColor(descriptionColor);
        }
        if ((dirtyFlags & 1312) != 0) {
            TextViewBindingAdapter.setText(this.referenceView, reference);
        }
        if ((dirtyFlags & 1288) != 0) {
            TextViewBindingAdapter.setText(this.typeView, type);
        }
        if ((dirtyFlags & 1296) != 0) {
            TextViewBindingAdapter.setText(this.statusView, status);
        }
        if ((1282 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amount);
        }
        if ((dirtyFlags & 1408) != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is in every update mask, so the next pass rewrites every view and attaches the
            // click listener again.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n sets bit 1 << n, for example id 7, the date, sets 128. A fieldId other
        // than 0 returns false, and ids above 7 are not handled.
        if (localFieldId == 0) {
            ObservableBoolean isCreditField = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableField amountField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            ObservableField descriptionField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            ObservableField typeField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            ObservableField statusField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId == 5) {
            ObservableField referenceField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (localFieldId == 6) {
            ObservableBoolean isLoadingField = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (localFieldId != 7) {
            return false;
        } else {
            ObservableField dateField = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override // app.ui.binding.TransactionItemBaseBinding
    public void setHandler(@Nullable ItemCallback itemCallback) {
        this.handler = itemCallback;
        synchronized (this) {
            try {
                // Bit 512 is in none of the masks in executeBindings: no view depends on the
                // handler, and onItemClicked reads it directly.
                this.mDirtyFlags |= 512;
            } catch (Throwable th) {
                throw th;
            }
        }
        // 1 is the handler id in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // app.ui.binding.TransactionItemBaseBinding
    public void setItem(@Nullable TransactionViewModel transactionViewModel) {
        this.item = transactionViewModel;
        synchronized (this) {
            try {
                // Bit 256 is in every mask, so all fields are re-read and re-registered against
                // the new item.
                this.mDirtyFlags |= 256;
            } catch (Throwable th) {
                throw th;
            }
        }
        // 16 is the item id in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing.
        if (16 == variableId) {
            setItem((TransactionViewModel) variable);
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            setHandler((ItemCallback) variable);
            return true;
        }
    }

    @Override // app.ui.listeners.ClickListener.ClickCallback
    public final void onItemClicked(int sourceId, View view) {
        TransactionViewModel transactionViewModel = this.item;
        ItemCallback itemCallback = this.handler;
        boolean hasItem = false;
        boolean hasHandler = itemCallback != null;
        if (transactionViewModel != null) {
            hasItem = true;
        }
        // Both the handler and the item must be set. The callback gets the TransactionOutput held
        // by the view model, not the view model itself, and sourceId is ignored.
        if (hasHandler && hasItem) {
            TransactionOutput transaction = transactionViewModel.item;
            itemCallback.onItem(transaction);
        }
    }
}

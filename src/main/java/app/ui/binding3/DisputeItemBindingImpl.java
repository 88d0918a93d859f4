/*
 * Keeps a dispute list row in step with a DisputeItemViewModel: seven observable properties of the
 * model feed five text views, and a click on the root row hands the model's item to an
 * ItemCallback. All work runs through the mDirtyFlags bitmask. The two setters, and the
 * per-observable handlers reached from onFieldChange, each OR in a bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only what they mark and
 * writes it to the views. invalidateAll sets the full-rebind bit, which every update mask
 * includes.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.DisputeOutput;
import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.DisputeItemViewModel;
import app.obrabex.home.databinding.DisputeListItemBinding;

public class DisputeItemBindingImpl extends DisputeListItemBinding implements ClickListener.ClickCallback {

    /**
     * Built once in the constructor with id 1 so that root clicks reach onItemClick; it is
     * attached only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-update bitmask, read and written only inside synchronized (this) blocks; the bit
     * meanings are listed in executeBindings.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    public DisputeItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings is given six slots and no include or id tables; the private constructor
        // reads slots 0 to 5 from the array it returns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private DisputeItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] mapBindings) {
        // The 7 matches the seven local observable ids, 0 to 6, that executeBindings registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 7, (TextView) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[1], (TextView) mapBindings[5], (TextView) mapBindings[3]);
        // This -1 is replaced by 0x200 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        (this.mboundView0).setTag(null);
        // The tags that marked bound views during mapBindings are cleared once the views are held
        // in fields.
        this.txtAmount.setTag(null);
        this.txtComment.setTag(null);
        this.txtPhrase.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitle.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Dirty bits are 0x1 reasonText, 0x2 byText, 0x4 highlightColor, 0x8 dateText, 0x10
        // statusText, 0x20 blackColor, 0x40 titleText, 0x80 item swap, 0x100 presenter and 0x200 full rebind.
        long dirtyFlags = 0L;
        String date2 = null;
        String status = null;
        String service = null;
        String jobType = null;
        int textColor = 0;
        int statusTextColor = 0;
        String status2 = null;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // while views are being written sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DisputeItemViewModel mDisputeItem = this.mDisputeItem;
        // 0x2FF is every bit except 0x100, so a presenter-only change skips reading the model; the
        // presenter is read at click time in onItemClick instead.
        if ((dirtyFlags & 0x2FFL) != 0x0L) {
            // For example, a reasonText change sets only 0x1, which passes 0x2FF and 0x281 but no
            // other mask, so only txtComment is rewritten. With a null model, updateRegistration
            // drops the old listener and status2 stays null, which clears the text.
            if ((dirtyFlags & 0x281L) != 0x0L) {
                final ObservableField<String> disputeStatus = ((mDisputeItem != null) ? mDisputeItem.reasonText : null);
                this.updateRegistration(0, disputeStatus);
                if (disputeStatus != null) {
                    status2 = disputeStatus.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0x0L) {
                final ObservableField<String> initiatedBy = ((mDisputeItem != null) ? mDisputeItem.byText : null);
                this.updateRegistration(1, initiatedBy);
                if (initiatedBy != null) {
                    status = initiatedBy.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0x0L) {
                final ObservableInt mColor = ((mDisputeItem != null) ? mDisputeItem.highlightColor : null);
                this.updateRegistration(2, mColor);
                if (mColor != null) {
                    textColor = mColor.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0x0L) {
                final ObservableField<String> date = ((mDisputeItem != null) ? mDisputeItem.dateText : null);
                this.updateRegistration(3, date);
                if (date != null) {
                    date2 = date.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0x0L) {
                final ObservableField<String> mAmount = ((mDisputeItem != null) ? mDisputeItem.statusText : null);
                this.updateRegistration(4, mAmount);
                if (mAmount != null) {
                    service = mAmount.get();
                }
            }
            if ((dirtyFlags & 0x2A0L) != 0x0L) {
                final ObservableInt status3 = ((mDisputeItem != null) ? mDisputeItem.blackColor : null);
                this.updateRegistration(5, status3);
                if (status3 != null) {
                    statusTextColor = status3.get();
                }
            }
            if ((dirtyFlags & 0x2C0L) != 0x0L) {
                final ObservableField<String> phrase = ((mDisputeItem != null) ? mDisputeItem.titleText : null);
                this.updateRegistration(6, phrase);
                if (phrase != null) {
                    jobType = phrase.get();
                }
            }
        }
        // Only the full-rebind bit attaches the click listener. The setters never set 0x200, so
        // this happens on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        // The date is shown in txtAmount, reasonText in txtComment and titleText in txtTitle.
        if ((dirtyFlags & 0x288L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtAmount, date2);
        }
        if ((dirtyFlags & 0x281L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtComment, status2);
        }
        if ((dirtyFlags & 0x282L) != 0x0L) {
            // byText goes through setHtmlText, unlike the other strings, which are set as
            // plain text.
            ViewBindingsKt.setHtmlText(this.txtPhrase, status);
        }
        if ((dirtyFlags & 0x284L) != 0x0L) {
            // txtStatus takes three separate updates: background from highlightColor, text from
            // statusText and text colour from blackColor. Each has its own bit, so changing one leaves the other two.
            ViewBindingsKt.setBgColor(this.txtStatus, textColor);
        }
        if ((dirtyFlags & 0x290L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtStatus, service);
        }
        if ((dirtyFlags & 0x2A0L) != 0x0L) {
            this.txtStatus.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x2C0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.txtTitle, jobType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; because every update mask contains
            // 0x200, this bit alone makes every step run.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 16 selects the dispute item and 1 the presenter; any other id returns false, reporting
        // that this layout has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            this.setDisputeItem((DisputeItemViewModel) variable);
        } else if (1 == variableId) {
            this.setPresenter((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 is what ObservableField and ObservableInt send on set, so only that case marks
     * the bit; returning true tells the framework to schedule a rebind. The six handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeDisputeItemDisputeStatus(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeItemInitiatedBy(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This one marks 0x4, which drives only the background colour of txtStatus.
     */
    private boolean onChangeDisputeItemMColor(final ObservableInt observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeItemDate(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeItemAmount(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeItemStatus(final ObservableInt observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeItemPhrase(final ObservableField<String> observable, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field id is the one given to updateRegistration in executeBindings. For
        // example, id 3 is dateText, which becomes bit 0x8 and a rewrite of txtAmount.
        switch (localFieldId) {
            case 0: {
                return this.onChangeDisputeItemDisputeStatus((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeDisputeItemInitiatedBy((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeDisputeItemMColor((ObservableInt) object, fieldId);
            }
            case 3: {
                return this.onChangeDisputeItemDate((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return this.onChangeDisputeItemAmount((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return this.onChangeDisputeItemStatus((ObservableInt) object, fieldId);
            }
            case 6: {
                return this.onChangeDisputeItemPhrase((ObservableField<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Reads both variables at click time. The event and view arguments are not used, and nothing
     * happens unless both the presenter and the model are set.
     */
    @Override
    public final void onItemClick(final int event, final View view) {
        final DisputeItemViewModel disputeItem = this.mDisputeItem;
        final ItemCallback itemCallback = this.mPresenter;
        if (itemCallback != null) {
            final boolean localIsNull = disputeItem != null;
            if (localIsNull) {
                // The item property must have been initialised before a click can be handled
                final DisputeOutput item = disputeItem.item;
                if (item == null) {
                    // The Kotlin helper throws UninitializedPropertyAccessException naming item,
                    // so a click on a row whose model item is null fails here.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                itemCallback.onItem(item);
            }
        }
    }

    @Override
    public void setPresenter(@Nullable final ItemCallback presenter) {
        // Bit 0x100 appears in no update mask of executeBindings, so setting the presenter changes
        // no view; it takes effect when the next click is handled.
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDisputeItem(@Nullable final DisputeItemViewModel disputeItem) {
        this.mDisputeItem = disputeItem;
        synchronized (this) {
            // Bit 0x80 is in every model mask, so swapping the item re-reads all seven observables
            // and moves each registration to the new model.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
}

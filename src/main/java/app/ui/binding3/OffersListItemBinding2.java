/*
 * Keeps one offer row in step with a JobInquiryViewModel and routes its taps to a
 * JobInquiryActionListener. setViewModel and setCallback store the variable, set a dirty bit and
 * request a rebind, and onFieldChange turns a change in one of the eleven observed fields into its
 * own bit. executeBindings takes and clears the bits under the lock. For each observed field whose
 * bit, the viewModel bit or the full-rebind bit is set, it re-registers the field, reads it and
 * updates its view. Taps reach onItemClicked with a source id and use the variables current at
 * that moment.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.base.utils.ExpandableTextView;
import app.obrabex.home.vm.JobInquiryViewModel;
import app.obrabex.ui.callbacks.JobInquiryActionListener;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds one offer row to a JobInquiryViewModel: labelText (the offer content) goes to
 * expandableText, and the attachment strip shows only while isLoading (the offer has documents) is
 * true. A tap on the row passes the inquiry to callback.onItem; tvProfile, tvAccept, tvReply and
 * tvEdit pass it to onInquiryAccepted, onInquiryCancelled, onInquiryRejected and onInquiryUpdated,
 * and tvEdit reads Edit on the user's own offer (isEnabled), Report on another's. tvOfferName,
 * tvOfferCompletion, tvOfferAmount and tvOfferTime show titleText (the offerer's name),
 * descriptionText (completion rate), dateText (amount) and valueText (time ago). The offerer's
 * photo (subtitleText) goes to ivOfferAvatar, the rating (count) to rbOfferRating; vOfferLine shows
 * while isVisible (no replies follow) and tvAccept while isSelected (the user owns the job). Dirty
 * bits: 0x1 viewModel.labelText, 0x2 viewModel.isLoading, 0x4 viewModel, 0x8 callback, 0x10 full
 * rebind, 0x20 viewModel.isEnabled, 0x40 << i the i-th of those texts (observed field 3 + i), 0x400
 * subtitleText, 0x800 count, 0x1000 isVisible, 0x2000 isSelected (observed fields 7 to 10).
 */
public class OffersListItemBinding2 extends OffersListItemBinding implements ClickListener.ClickCallback {
    /**
     * Slot numbers given to mapBindings: slot 0 is the root, and each number must match the index
     * cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Built once and attached to rootLayout only on the full-rebind pass, while the four action
     * views get their listeners directly in the constructor.
     */
    @Nullable
    public final View.OnClickListener rootLayoutClickListener;
    @NonNull
    public final TextView tvProfile;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvOfferName;
    @NonNull
    public final TextView tvOfferCompletion;
    @NonNull
    public final TextView tvOfferAmount;
    @NonNull
    public final TextView tvOfferTime;
    @NonNull
    public final ImageView ivOfferAvatar;
    @NonNull
    public final RatingBar rbOfferRating;
    @NonNull
    public final View vOfferLine;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.expandableText, 1);
        sViewsWithIds.put(R.id.rvAttachments, 2);
        sViewsWithIds.put(R.id.tvProfile, 3);
        sViewsWithIds.put(R.id.tvAccept, 4);
        sViewsWithIds.put(R.id.tvReply, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.tvOfferName, 7);
        sViewsWithIds.put(R.id.tvOfferCompletion, 8);
        sViewsWithIds.put(R.id.tvOfferAmount, 9);
        sViewsWithIds.put(R.id.tvOfferTime, 10);
        sViewsWithIds.put(R.id.ivOfferAvatar, 11);
        sViewsWithIds.put(R.id.rbOfferRating, 12);
        sViewsWithIds.put(R.id.vOfferLine, 13);
    }

    public OffersListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private OffersListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local fields are the observed fields 0 to 10 that executeBindings registers and
        // onFieldChange accepts.
        super(bindingComponent, root, 11, (ExpandableTextView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProfile = (TextView) bindings[3];
        this.tvAccept = (TextView) bindings[4];
        this.tvReply = (TextView) bindings[5];
        this.tvEdit = (TextView) bindings[6];
        this.tvOfferName = (TextView) bindings[7];
        this.tvOfferCompletion = (TextView) bindings[8];
        this.tvOfferAmount = (TextView) bindings[9];
        this.tvOfferTime = (TextView) bindings[10];
        this.ivOfferAvatar = (ImageView) bindings[11];
        this.rbOfferRating = (RatingBar) bindings[12];
        this.vOfferLine = (View) bindings[13];
        setRootTag(root);
        // listeners
        rootLayoutClickListener = new ClickListener(this, 1);
        this.tvProfile.setOnClickListener(new ClickListener(this, 2));
        this.tvAccept.setOnClickListener(new ClickListener(this, 3));
        this.tvReply.setOnClickListener(new ClickListener(this, 4));
        this.tvEdit.setOnClickListener(new ClickListener(this, 5));
        // Every mask in executeBindings includes 0x10, so this first pass binds every view and
        // attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x10 already selects every block.
            dirtyFlags = 0x10L;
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
        // 16 selects viewModel and 1 selects callback, the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (16 == variableId) {
            setViewModel((JobInquiryViewModel) variable);
        }
        else if (1 == variableId) {
            setCallback((JobInquiryActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JobInquiryViewModel viewModel) {
        // Written before the bit is set, so a pass that sees 0x4 reads the new model. 0x4 is in
        // every observed-field mask, so each registration moves to the new model's field; a null
        // model unregisters them all and binds null, false or 0.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable JobInquiryActionListener callback) {
        // No block in executeBindings tests 0x8; the callback matters only when onItemClicked
        // reads it at tap time.
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n; 2 (isEnabled) marks 0x20, and
        // 3 + i (the i-th row text, then subtitleText, count, isVisible, isSelected) marks 0x40 << i.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 10) {
            return false;
        }
        synchronized (this) {
            // For example, field 8 (count) gives 0x40 << 5 = 0x800. Field 2 gives 0x20 rather than
            // 1 << 2 = 0x4, which is already the viewModel bit, and field 1 gives 0x2.
            dirtyFlags |= localFieldId == 2 ? 0x20L : localFieldId > 2 ? 0x40L << (localFieldId - 3) : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy, then zero, under the lock, so a change arriving during the pass sets a fresh bit
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobInquiryViewModel viewModel = this.viewModel;
        JobInquiryActionListener callback = this.callback;
        String viewModelLabelText = null;
        boolean viewModelIsLoading = false;

        // 0x15 = 0x10 full rebind | 0x4 viewModel | 0x1 labelText. The value is held in a local
        // and applied after the other views.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<String> viewModelLabelTextField = viewModel != null ? viewModel.labelText : null;
            updateRegistration(0, viewModelLabelTextField);
            viewModelLabelText = viewModelLabelTextField != null ? viewModelLabelTextField.get() : null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableBoolean viewModelIsLoadingField = viewModel != null ? viewModel.isLoading : null;
            updateRegistration(1, viewModelIsLoadingField);
            // A null model or field reads as false, so the attachment strip is hidden.
            viewModelIsLoading = viewModelIsLoadingField != null ? viewModelIsLoadingField.get() : false;
        }
        boolean viewModelIsEnabled = false;
        // 0x34 = 0x20 isEnabled | 0x10 | 0x4; tvEdit's text follows from this value further down.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean viewModelIsEnabledField = viewModel != null ? viewModel.isEnabled : null;
            updateRegistration(2, viewModelIsEnabledField);
            viewModelIsEnabled = viewModelIsEnabledField != null ? viewModelIsEnabledField.get() : false;
        }
        // The i passed here fixes both the registration slot (3 + i) and the bit (0x40 << i) that
        // onFieldChange sets for the field. For example, valueText is slot 6 with bit 0x200.
        bindText(dirtyFlags, 0, viewModel != null ? viewModel.titleText : null, this.tvOfferName);
        bindText(dirtyFlags, 1, viewModel != null ? viewModel.descriptionText : null, this.tvOfferCompletion);
        bindText(dirtyFlags, 2, viewModel != null ? viewModel.dateText : null, this.tvOfferAmount);
        bindText(dirtyFlags, 3, viewModel != null ? viewModel.valueText : null, this.tvOfferTime);
        // 0x414 = 0x400 subtitleText | 0x10 | 0x4. The holder drawable fills both drawable
        // positions of loadImage.
        if ((dirtyFlags & 0x414L) != 0) {
            ObservableField<String> viewModelSubtitleText = viewModel != null ? viewModel.subtitleText : null;
            updateRegistration(7, viewModelSubtitleText);
            ViewBindingsKt.loadImage(this.ivOfferAvatar, viewModelSubtitleText != null ? viewModelSubtitleText.get() : null,
                    AppCompatResources.getDrawable(this.ivOfferAvatar.getContext(), R.drawable.circular_user_image_holder),
                    AppCompatResources.getDrawable(this.ivOfferAvatar.getContext(), R.drawable.circular_user_image_holder),
                    null, true, false, null);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            ObservableInt viewModelCount = viewModel != null ? viewModel.count : null;
            updateRegistration(8, viewModelCount);
            // A null model or count gives a rating of 0; the int is widened to the float the
            // adapter takes.
            RatingBarBindingAdapter.setRating(this.rbOfferRating, viewModelCount != null ? viewModelCount.get() : 0);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            ObservableBoolean viewModelIsVisible = viewModel != null ? viewModel.isVisible : null;
            updateRegistration(9, viewModelIsVisible);
            // Both null and false hide the line with GONE, so it reserves no space.
            this.vOfferLine.setVisibility(viewModelIsVisible != null && viewModelIsVisible.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2014L) != 0) {
            ObservableBoolean viewModelIsSelected = viewModel != null ? viewModel.isSelected : null;
            updateRegistration(10, viewModelIsSelected);
            this.tvAccept.setVisibility(viewModelIsSelected != null && viewModelIsSelected.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on the full-rebind pass, since the listener object never changes.
            this.rootLayout.setOnClickListener(rootLayoutClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null model reads as not enabled, so tvEdit shows Report.
            this.tvEdit.setText(viewModelIsEnabled ? R.string.edit : R.string.report);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingsKt.setExpandableText(this.expandableText, viewModelLabelText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.rvAttachments.setVisibility(viewModelIsLoading ? View.VISIBLE : View.GONE);
        }
    }

    /** The i-th row text: observed as field 3 + i, shown in view when it, viewModel or everything changed. */
    private void bindText(long dirtyFlags, int i, @Nullable ObservableField<String> field, TextView view) {
        // For example, i = 2 (dateText in tvOfferAmount) tests 0x14 | 0x100 and registers slot 5.
        if ((dirtyFlags & (0x14L | 0x40L << i)) != 0) {
            updateRegistration(3 + i, field);
            TextViewBindingAdapter.setText(view, field != null ? field.get() : null);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Read at tap time, so a tap sees a model or callback set after the last rebind.
        JobInquiryViewModel viewModel = this.viewModel;
        JobInquiryActionListener callback = this.callback;
        switch (sourceId) {
            case 1: {
                // A tap before both variables are set does nothing. viewModel.item is passed as it
                // is, null included.
                if (callback != null && viewModel != null) {
                    callback.onItem(viewModel.item);
                }
                break;
            }
            case 2: {
                if (callback != null && viewModel != null) {
                    callback.onInquiryAccepted(viewModel.item);
                }
                break;
            }
            case 3: {
                if (callback != null && viewModel != null) {
                    callback.onInquiryCancelled(viewModel.item);
                }
                break;
            }
            case 4: {
                if (callback != null && viewModel != null) {
                    callback.onInquiryRejected(viewModel.item);
                }
                break;
            }
            case 5: {
                if (callback != null && viewModel != null) {
                    callback.onInquiryUpdated(viewModel.item);
                }
                break;
            }
        }
    }
}

/*
 * Fills a job inquiry list item from observable fields of spec, and forwards taps on the row,
 * avatar, subtitle and footer to item together with spec.getJobOutput(). Each observable has its
 * own dirty bit. executeBindings rereads and re-registers a field only when its own bit, the spec
 * bit 0x80 or the full-rebind bit 0x200 is set, then updates only the matching views. The setters,
 * the observable callbacks and executeBindings share dirtyFlags under the object lock. Clicks read
 * spec and item at tap time rather than using values from the last bind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.base.utils.ExpandableTextView;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.obrabex.ui.callbacks.JobInquiryListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.JobInquiryViewModel3;

import com.app.aydo.R;

/**
 * Binds a JobInquiryViewModel3 ("spec") and a JobInquiryListener ("item") to the item layout. Seven
 * observables of spec are watched in slots 0–6. The slot number given to updateRegistration must
 * equal the case that handles it in onFieldChange.
 */
public class ExpandableDescriptionBindingImpl extends ItemDetailBinding implements ClickListener.ClickCallback {

    /**
     * The two views mapped by id without binding expressions, placed at slots 8 and 9 of the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvDescription, 8);
        viewIndexMap.put(R.id.tvExpandableToggle, 9);
    }
    // views
    @NonNull
    public final RelativeLayout root;
    /**
     * Shown or hidden from spec.isLineVisible in executeBindings.
     */
    @NonNull
    public final View separatorView;
    // listeners
    @Nullable
    public final View.OnClickListener reportClickListener;
    @Nullable
    public final View.OnClickListener editClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;

    /**
     * Pending-work bits: 0x1 timeDate, 0x2 isUrgentVisible, 0x4 content, 0x8 isLineVisible, 0x10
     * isPaidHidden, 0x20 title, 0x40 ownerImage, 0x80 spec, 0x100 item, 0x200 full rebind. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public ExpandableDescriptionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots: eight views with binding expressions (0 to 7) plus the two id-only views from
        // viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private ExpandableDescriptionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 7 observable slots, one for each spec field handled in onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
                , (ExpandableTextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.bodyText.setTag(null);
        this.avatar.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.separatorView = (View) bindings[7];
        this.separatorView.setTag(null);
        this.titleLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.footerLabel.setTag(null);
        setRootTag(root);
        // listeners
        reportClickListener = new ClickListener(this, 4);
        editClickListener = new ClickListener(this, 2);
        deleteClickListener = new ClickListener(this, 3);
        rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, which every mask in executeBindings includes. One full pass
                // therefore rereads all seven fields and wires all four listeners.
                dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids, 16 and 1, that setSpec and setItem pass to notifyPropertyChanged.
        // Unknown ids return false.
        if (16 == variableId) {
            setSpec((JobInquiryViewModel3) variable);
        }
        else if (1 == variableId) {
            setItem((JobInquiryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpec(@Nullable JobInquiryViewModel3 Spec) {
        this.spec = Spec;
        synchronized(this) {
            // 0x80 is in every spec mask. A new spec rereads all seven fields and moves each
            // registration to the new spec's observables, while a null spec clears them all.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable JobInquiryListener Item) {
        this.item = Item;
        synchronized(this) {
            // 0x100 is outside 0x2ff and every other mask. Changing item requests a pass that
            // updates no view, since clicks read this.item directly.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timeDate, 1 isUrgentVisible, 2
        // content, 3 isLineVisible, 4 isPaidHidden, 5 title, 6 ownerImage. Each handler sets its
        // bit only for fieldId 0, the id an ObservableField or ObservableBoolean reports when set.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecLocation((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSpecIsUrgent((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSpecDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSpecIsVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSpecIsPaid((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSpecTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSpecOwnerName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecLocation(ObservableField<String> SpecLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId returns false and schedules nothing. The same holds for each handler
        // below.
        return false;
    }
    private boolean onChangeSpecIsUrgent(ObservableBoolean SpecIsUrgent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecDate(ObservableField<String> SpecDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecIsVisible(ObservableBoolean SpecIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecIsPaid(ObservableBoolean SpecIsPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecTitle(ObservableField<String> SpecTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecOwnerName(ObservableField<String> SpecOwnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step, so updates raised while the views
        // are written start a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String specLocation = null;
        boolean specIsUrgent = false;
        String specDate = null;
        boolean specIsVisible = false;
        String specTitle = null;
        String specOwnerName = null;
        JobInquiryViewModel3 spec = this.spec;
        int isPaidViewGone = 0;
        int isUrgentViewGone = 0;
        int isVisibleViewGone = 0;
        String isUrgentFooterLabelAndroidStringEditIsUrgentFooterLabelAndroidStringReport = null;
        boolean specIsPaid = false;

        // 0x2ff covers every bit except item's 0x100. Example: only spec.content changed, so the
        // flags are 0x4. 0x4 & 0x281 is 0, so location is skipped, while 0x4 & 0x284 rereads date
        // and updates bodyText.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // specLocation holds spec.timeDate and is written to titleLabel.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (spec != null && spec.timeDate != null) {
                        // read spec.timeDate
                        specLocation = spec.timeDate.get();
                    }
                    // The slot is updated even when spec or the field is null. Passing null drops
                    // any observable left from a previous spec.
                    updateRegistration(0, spec != null ? spec.timeDate : null);
            }
            // Example: isUrgentVisible true hides footerLabel and sets its text to the edit
            // string; false shows it with the report string. The text is set in both cases, even
            // while the label is hidden.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (spec != null && spec.isUrgentVisible != null) {
                        // read spec.isUrgentVisible
                        specIsUrgent = spec.isUrgentVisible.get();
                    }
                    updateRegistration(1, spec != null ? spec.isUrgentVisible : null);
                if((dirtyFlags & 0x282L) != 0) {
                    if(specIsUrgent) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read spec.isUrgentVisible ? View.GONE : View.VISIBLE
                    isUrgentViewGone = specIsUrgent ? View.GONE : View.VISIBLE;
                    // read spec.isUrgentVisible ? @string/edit : @string/report
                    isUrgentFooterLabelAndroidStringEditIsUrgentFooterLabelAndroidStringReport = specIsUrgent ? footerLabel.getResources().getString(R.string.edit) : footerLabel.getResources().getString(R.string.report);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    // specDate holds spec.content, which is written to bodyText.
                    if (spec != null && spec.content != null) {
                        // read spec.content
                        specDate = spec.content.get();
                    }
                    updateRegistration(2, spec != null ? spec.content : null);
            }
            // A false or missing isLineVisible hides separatorView with GONE, so it takes no space in
            // the layout.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (spec != null && spec.isLineVisible != null) {
                        // read spec.isLineVisible
                        specIsVisible = spec.isLineVisible.get();
                    }
                    updateRegistration(3, spec != null ? spec.isLineVisible : null);
                if((dirtyFlags & 0x288L) != 0) {
                    if(specIsVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read spec.isLineVisible ? View.VISIBLE : View.GONE
                    isVisibleViewGone = specIsVisible ? View.VISIBLE : View.GONE;
            }
            // priceLabel is shown only while isPaidHidden is true. A null spec hides it.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (spec != null && spec.isPaidHidden != null) {
                        // read spec.isPaidHidden
                        specIsPaid = spec.isPaidHidden.get();
                    }
                    updateRegistration(4, spec != null ? spec.isPaidHidden : null);
                if((dirtyFlags & 0x290L) != 0) {
                    if(specIsPaid) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read spec.isPaidHidden ? View.VISIBLE : View.GONE
                    isPaidViewGone = specIsPaid ? View.VISIBLE : View.GONE;
            }
            // specTitle, read from spec.title, is written to subtitleLabel.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (spec != null && spec.title != null) {
                        // read spec.title
                        specTitle = spec.title.get();
                    }
                    updateRegistration(5, spec != null ? spec.title : null);
            }
            // specOwnerName holds spec.ownerImage and is used as the avatar's image source.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (spec != null && spec.ownerImage != null) {
                        // read spec.ownerImage
                        specOwnerName = spec.ownerImage.get();
                    }
                    updateRegistration(6, spec != null ? spec.ownerImage : null);
            }
        }
        // The content string goes to bodyText through setExpandableText, not through a plain setText.
        if ((dirtyFlags & 0x284L) != 0) {
            ViewBindingsKt.setExpandableText(this.bodyText, specDate);
        }
        // Runs only on a full rebind. The listeners read spec and item at tap time, so later
        // setter calls need no rewiring.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatar.setOnClickListener(this.editClickListener);
            this.root.setOnClickListener(this.rootClickListener);
            this.subtitleLabel.setOnClickListener(this.deleteClickListener);
            this.footerLabel.setOnClickListener(this.reportClickListener);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // ownerImage is passed as the image source. Both placeholder drawables are the circular
            // user holder.
            ViewBindingsKt.loadImage(this.avatar, specOwnerName, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.circular_user_image_holder), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.circular_user_image_holder), null, true, false, null);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.separatorView.setVisibility(isVisibleViewGone);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, specLocation);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.priceLabel.setVisibility(isPaidViewGone);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleLabel, specTitle);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.footerLabel.setVisibility(isUrgentViewGone);
            TextViewBindingAdapter.setText(this.footerLabel, isUrgentFooterLabelAndroidStringEditIsUrgentFooterLabelAndroidStringReport);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {

        final int sourceId2 = sourceId;
        switch (sourceId2) {
        // 1, the whole row: calls onItem on item, held here as an ItemCallback.
        case 1: {

            JobInquiryViewModel3 spec = this.spec;
            // localize variables for thread safety
            ItemCallback item = this.item;
            boolean itemNotNullSpecNotNull = false;

            itemNotNullSpecNotNull = (item != null) && (spec != null);
            if (itemNotNullSpecNotNull) {

                item.onItem(spec.getJobOutput());
            }
            break;
        }
        // 2, the avatar: calls onInquiryAccepted.
        case 2: {

            JobInquiryViewModel3 spec = this.spec;
            // localize variables for thread safety
            JobInquiryListener item = this.item;
            boolean itemNotNullSpecNotNull = false;

            itemNotNullSpecNotNull = (item != null) && (spec != null);
            if (itemNotNullSpecNotNull) {

                item.onInquiryAccepted(spec.getJobOutput());
            }
            break;
        }
        // 3, subtitleLabel: calls onInquiryAccepted with the same argument as case 2.
        case 3: {

            JobInquiryViewModel3 spec = this.spec;
            // localize variables for thread safety
            JobInquiryListener item = this.item;
            boolean itemNotNullSpecNotNull = false;

            itemNotNullSpecNotNull = (item != null) && (spec != null);
            if (itemNotNullSpecNotNull) {

                item.onInquiryAccepted(spec.getJobOutput());
            }
            break;
        }
        // 4, footerLabel, whose text is the edit or report string: calls onInquiryRejected.
        case 4: {

            JobInquiryViewModel3 spec = this.spec;
            // localize variables for thread safety
            JobInquiryListener item = this.item;
            boolean itemNotNullSpecNotNull = false;

            itemNotNullSpecNotNull = (item != null) && (spec != null);
            if (itemNotNullSpecNotNull) {

                item.onInquiryRejected(spec.getJobOutput());
            }
            break;
        }
        }
    }
}

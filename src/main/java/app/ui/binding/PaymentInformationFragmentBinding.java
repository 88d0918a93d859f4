/*
 * Shows a payment card's details on payment_information_fragment and routes the toolbar's two
 * image buttons to ReportActions. Eight observable fields of the view model each own an observer
 * slot and a dirty bit. Setters and field changes OR bits into the mask and request a rebind.
 * executeBindings takes and clears the mask, rereads and re-registers only the fields whose own
 * bit, the view-model bit or the full-rebind bit is set, and then writes the matching views. The
 * two click listeners are attached once, on a full rebind, and share onItemClicked, which tells
 * them apart by source id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.PaymentInfoViewModel;
import app.profile.view.ReportActions;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds payment_information_fragment to a PaymentInfoViewModel: the title and the two rows show
 * its fields, the expired label shows while cardVerified is true, the back image calls
 * reportActions.onReportStart and the more image onReportEnd. Dirty bits: 0x1 viewModel.title, 0x2
 * viewModel.topLabel, 0x4 viewModel.topIcon, 0x8 viewModel.topValue, 0x10 viewModel.bottomLabel,
 * 0x20 viewModel.bottomIcon, 0x40 viewModel.bottomValue, 0x80 viewModel.cardVerified, 0x100
 * viewModel, 0x200 reportActions, 0x400 full rebind.
 */
public class PaymentInformationFragmentBinding extends com.app.profile.databinding.PaymentInformationFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener ivBackClickListener;
    @Nullable
    public final View.OnClickListener bMoreClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x400.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.bMore, 4);
        sViewsWithIds.put(R.id.ivTopIcon, 5);
        sViewsWithIds.put(R.id.tvTopLabel, 6);
        sViewsWithIds.put(R.id.tvTopValue, 7);
        sViewsWithIds.put(R.id.ivBottomIcon, 8);
        sViewsWithIds.put(R.id.tvBottomLabel, 9);
        sViewsWithIds.put(R.id.tvBottomValue, 10);
        sViewsWithIds.put(R.id.tvExpired, 11);
    }

    public PaymentInformationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers index 0 plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PaymentInformationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, one per view-model field. onFieldChange accepts slots
        // 0 to 7 for the same reason.
        super(bindingComponent, root, 8, (Toolbar) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's layout tag and then tags the root with this binding.
        setRootTag(root);
        // listeners
        ivBackClickListener = new ClickListener(this, 1);
        bMoreClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x400 alone is enough, because every mask in executeBindings includes it.
            dirtyFlags = 0x400L;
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
        // Only ids 16 and 1 are accepted. Any other id returns false.
        if (16 == variableId) {
            setViewModel((PaymentInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setReportActions((ReportActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Notifies under id 16, matching the id setVariable routes to setViewModel.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setReportActions(@Nullable ReportActions reportActions) {
        this.reportActions = reportActions;
        synchronized (this) {
            // No mask in executeBindings contains 0x200. reportActions is read only when a click
            // happens, so no view is rewritten.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized (this) {
            // Example: a change to bottomIcon arrives as slot 5 and sets 1 << 5 = 0x20. The 0x520
            // branch then reloads only ivBottomIcon.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a field change that happens during the view
            // writes set fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentInfoViewModel viewModel = this.viewModel;
        ReportActions reportActions = this.reportActions;
        String viewModelTitle = null;
        String viewModelTopLabel = null;
        Integer viewModelTopIcon = null;
        String viewModelTopValue = null;
        String viewModelBottomLabel = null;
        Integer viewModelBottomIcon = null;
        String viewModelBottomValue = null;
        boolean viewModelCardVerified = false;

        // 0x501 is title 0x1, viewModel 0x100 and full rebind 0x400. Each mask below pairs one
        // field bit with those same two bits.
        if ((dirtyFlags & 0x501L) != 0) {
            ObservableField<String> viewModelTitleField = viewModel != null ? viewModel.title : null;
            // Re-registering slot 0 with the current field moves the observer off a replaced view
            // model. A null view model clears the slot.
            updateRegistration(0, viewModelTitleField);
            viewModelTitle = viewModelTitleField != null ? viewModelTitleField.get() : null;
        }
        if ((dirtyFlags & 0x502L) != 0) {
            ObservableField<String> viewModelTopLabelField = viewModel != null ? viewModel.topLabel : null;
            updateRegistration(1, viewModelTopLabelField);
            viewModelTopLabel = viewModelTopLabelField != null ? viewModelTopLabelField.get() : null;
        }
        if ((dirtyFlags & 0x504L) != 0) {
            ObservableField<Integer> viewModelTopIconField = viewModel != null ? viewModel.topIcon : null;
            updateRegistration(2, viewModelTopIconField);
            // The icon stays boxed and may be null when the view model, the field or its value is
            // missing.
            viewModelTopIcon = viewModelTopIconField != null ? viewModelTopIconField.get() : null;
        }
        if ((dirtyFlags & 0x508L) != 0) {
            ObservableField<String> viewModelTopValueField = viewModel != null ? viewModel.topValue : null;
            updateRegistration(3, viewModelTopValueField);
            viewModelTopValue = viewModelTopValueField != null ? viewModelTopValueField.get() : null;
        }
        if ((dirtyFlags & 0x510L) != 0) {
            ObservableField<String> viewModelBottomLabelField = viewModel != null ? viewModel.bottomLabel : null;
            updateRegistration(4, viewModelBottomLabelField);
            viewModelBottomLabel = viewModelBottomLabelField != null ? viewModelBottomLabelField.get() : null;
        }
        if ((dirtyFlags & 0x520L) != 0) {
            ObservableField<Integer> viewModelBottomIconField = viewModel != null ? viewModel.bottomIcon : null;
            updateRegistration(5, viewModelBottomIconField);
            viewModelBottomIcon = viewModelBottomIconField != null ? viewModelBottomIconField.get() : null;
        }
        if ((dirtyFlags & 0x540L) != 0) {
            ObservableField<String> viewModelBottomValueField = viewModel != null ? viewModel.bottomValue : null;
            updateRegistration(6, viewModelBottomValueField);
            viewModelBottomValue = viewModelBottomValueField != null ? viewModelBottomValueField.get() : null;
        }
        if ((dirtyFlags & 0x580L) != 0) {
            ObservableBoolean viewModelCardVerifiedField = viewModel != null ? viewModel.cardVerified : null;
            updateRegistration(7, viewModelCardVerifiedField);
            // A missing view model or field counts as false, which hides tvExpired.
            viewModelCardVerified = viewModelCardVerifiedField != null ? viewModelCardVerifiedField.get() : false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only a full rebind attaches the listeners. Both are final, so once is enough.
            this.ivBack.setOnClickListener(ivBackClickListener);
            this.bMore.setOnClickListener(bMoreClickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopLabel, viewModelTopLabel);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // safeUnbox turns a null icon into 0 instead of throwing on unboxing.
            this.ivTopIcon.setImageResource(ViewDataBinding.safeUnbox(viewModelTopIcon));
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopValue, viewModelTopValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.tvBottomLabel, viewModelBottomLabel);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.ivBottomIcon.setImageResource(ViewDataBinding.safeUnbox(viewModelBottomIcon));
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.tvBottomValue, viewModelBottomValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // tvExpired is shown only while cardVerified is true. Otherwise it is GONE and takes
            // no space.
            this.tvExpired.setVisibility(viewModelCardVerified ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        PaymentInfoViewModel viewModel = this.viewModel;
        ReportActions reportActions = this.reportActions;
        // Ids other than 1 and 2 fall through the switch and do nothing.
        switch (sourceId) {
            case 1: {
                if (reportActions != null) {
                    // The click is ignored while reportActions is null.
                    reportActions.onReportStart();
                }
                break;
            }
            case 2: {
                if (reportActions != null) {
                    reportActions.onReportEnd();
                }
                break;
            }
        }
    }
}

/*
 * Binds the job detail screen to a JobDetailViewModel and routes eighteen click targets to a
 * JobMenuListener. Setters and field callbacks only record dirty bits; executeBindings takes them
 * under the lock and, for each set bit, re-registers the matching observed field (ids 0 to 20) and
 * updates its views. The detail texts are handled as parallel arrays: detailTexts, the fields from
 * detailFields and the bits 0x80 << i share the index i. Likewise actionClickListeners, the
 * buttons from actions and click source ids 2 + i line up, and onItemClicked maps each source id
 * to one listener method. The action buttons' listeners are attached once per full rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import app.obrabex.home.vm.JobDetailViewModel;
import app.obrabex.ui.callbacks.JobMenuListener;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds job_detail_fragment to a JobDetailViewModel: title goes to tvTitle, and the four status
 * steps show status and expired through BindingAdapters.setJobStatusText. The menu button calls
 * viewModel.onOptionsOpened, and each action button calls its JobMenuListener method. The owner's
 * actions show only when item.getHasAssignment() (set from the job's isMine), the other side's only
 * when not. The detail texts show item's serviceName, postedBy, completionRate, postedText,
 * locationText, postedDate, budgetText, description, statusMessage, actionLabel, assignedCompletion
 * and timeLeftText. Dirty bits: 0x1 item.getTitle(), 0x2 item.getStatus(), 0x4 item.getExpired(),
 * 0x8 item, 0x10 viewModel, 0x20 full rebind, 0x40 item.getHasAssignment(), 0x80 << i the i-th
 * detail text (observed field 4 + i), 0x80000 item.getAccepted(), 0x100000 item.getAssignerOnly(); Accept shows
 * to the assigned aydoer of a job in status 2 whose assignment is not yet accepted, Ask to others; 0x200000
 * item.getCanCancel() shows Apply, 0x400000 item.getOfferable() the menu button, 0x800000 item.getShowCountdown()
 * the time left.
 */
public class JobDetailFragmentBinding extends app.obrabex.jobs.databinding.JobDetailFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Slot numbers here are the array indices the private constructor and the actions and details
     * helpers cast from; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Uses click source id 1, which onItemClicked turns into onOptionsOpened.
     */
    @Nullable
    public final View.OnClickListener bMenuClickListener;
    /** The action buttons' listeners, in the order of the abstract class's actions (source ids 2 on). */
    @NonNull
    public final View.OnClickListener[] actionClickListeners = new View.OnClickListener[17];
    /** The detail texts, in the order of detailFields (source ids 31 on). */
    @NonNull
    public final TextView[] detailTexts;
    /**
     * All bits set until the constructor's invalidateAll leaves just 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.bMenu, 3);
        sViewsWithIds.put(R.id.srlRefreshJob, 4);
        sViewsWithIds.put(R.id.tvOpen, 5);
        sViewsWithIds.put(R.id.tvAssigned, 6);
        sViewsWithIds.put(R.id.tvCompleted, 7);
        sViewsWithIds.put(R.id.tvReviewed, 8);
        sViewsWithIds.put(R.id.layoutPrompt, 9);
        sViewsWithIds.put(R.id.textPrompt, 10);
        sViewsWithIds.put(R.id.rvAttachments, 11);
        sViewsWithIds.put(R.id.rvOffers, 12);
        sViewsWithIds.put(R.id.rvQuestions, 13);
        sViewsWithIds.put(R.id.bFavourite, 14);
        sViewsWithIds.put(R.id.bReport, 15);
        sViewsWithIds.put(R.id.bShare, 16);
        sViewsWithIds.put(R.id.bPoster, 17);
        sViewsWithIds.put(R.id.bAydoer, 18);
        sViewsWithIds.put(R.id.bChat, 19);
        sViewsWithIds.put(R.id.bDecline, 20);
        sViewsWithIds.put(R.id.bComplete, 21);
        sViewsWithIds.put(R.id.bReleasePayment, 22);
        sViewsWithIds.put(R.id.bDispute, 23);
        sViewsWithIds.put(R.id.bEdit, 24);
        sViewsWithIds.put(R.id.bUpdate, 25);
        sViewsWithIds.put(R.id.bEditWithFee, 26);
        sViewsWithIds.put(R.id.bOffer, 27);
        sViewsWithIds.put(R.id.bMessages, 28);
        sViewsWithIds.put(R.id.bDirections, 29);
        sViewsWithIds.put(R.id.bRate, 30);
        sViewsWithIds.put(R.id.tvServiceName, 31);
        sViewsWithIds.put(R.id.tvPostedBy, 32);
        sViewsWithIds.put(R.id.tvCompletionRate, 33);
        sViewsWithIds.put(R.id.tvPostedText, 34);
        sViewsWithIds.put(R.id.tvLocationText, 35);
        sViewsWithIds.put(R.id.tvPostedDate, 36);
        sViewsWithIds.put(R.id.tvBudgetText, 37);
        sViewsWithIds.put(R.id.tvJobDescription, 38);
        sViewsWithIds.put(R.id.tvStatusMessage, 39);
        sViewsWithIds.put(R.id.tvActionLabel, 40);
        sViewsWithIds.put(R.id.tvAssignedCompletion, 41);
        sViewsWithIds.put(R.id.tvTimeLeft, 42);
        sViewsWithIds.put(R.id.bAccept, 43);
        sViewsWithIds.put(R.id.bAsk, 44);
        sViewsWithIds.put(R.id.bAllOffers, 45);
        sViewsWithIds.put(R.id.bAllQuestions, 46);
    }

    /**
     * 47 is the size of the bindings array: the root plus mapped slots 1 to 46.
     */
    public JobDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private JobDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 observed fields, matching registration ids 0 to 20 and the upper bound checked in
        // onFieldChange.
        super(bindingComponent, root, 21, (Toolbar) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (SwipeRefreshLayout) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11],
                (RecyclerView) bindings[12], (RecyclerView) bindings[13], actions(bindings), details(bindings),
                (Button) bindings[43], (Button) bindings[44], (Button) bindings[45], (Button) bindings[46]);
        // details is called again, giving this class its own array that holds the same TextViews
        // as the one passed to the superclass.
        this.detailTexts = details(bindings);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        bMenuClickListener = new ClickListener(this, 1);
        // Listener i gets source id 2 + i, so ids run 2 to 18 and follow the button order from
        // actions: 2 is bFavourite, 18 is bRate.
        for (int i = 0; i < actionClickListeners.length; i++) {
            actionClickListeners[i] = new ClickListener(this, 2 + i);
        }
        invalidateAll();
    }

    private static TextView[] details(Object[] bindings) {
        TextView[] details = new TextView[12];
        for (int i = 0; i < details.length; i++) {
            // Slots 31 to 42, tvServiceName through tvTimeLeft, in the same order as detailFields.
            details[i] = (TextView) bindings[31 + i];
        }
        return details;
    }

    /** item's text fields shown in detailTexts, in order; all null without an item. */
    private static ObservableField<?>[] detailFields(@Nullable JobDetailViewModel item) {
        // Without an item it returns twelve nulls, so the loop in executeBindings still visits
        // every index, drops old registrations and clears the texts.
        return item == null ? new ObservableField<?>[12] : new ObservableField<?>[] {item.getServiceName(),
                item.getPostedBy(), item.getCompletionRate(), item.getPostedText(), item.getLocationText(),
                item.getPostedDate(), item.getBudgetText(), item.getDescription(), item.getStatusMessage(),
                item.getActionLabel(), item.getAssignedCompletion(), item.getTimeLeftText()};
    }

    /**
     * Shows the view while the boolean watched in observed field localFieldId (18 to 20, dirty bit 0x80 << (localFieldId - 4))
     * is true, on its own change, a new item or a full rebind.
     */
    private void bindShown(long dirtyFlags, int localFieldId, @Nullable ObservableBoolean field, View view) {
        // 0x28 is new item plus full rebind; for example id 19 gives 0x80 << 15 = 0x400000, the
        // offerable bit.
        if ((dirtyFlags & (0x28L | 0x80L << (localFieldId - 4))) != 0) {
            updateRegistration(localFieldId, field);
            view.setVisibility(field != null && field.get() ? View.VISIBLE : View.GONE);
        }
    }

    private static Button[] actions(Object[] bindings) {
        Button[] actions = new Button[17];
        for (int i = 0; i < actions.length; i++) {
            // Slots 14 to 30, bFavourite through bRate; index i here is the same index used in
            // actionClickListeners.
            actions[i] = (Button) bindings[14 + i];
        }
        return actions;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask in executeBindings, so it alone forces all views and
            // listeners to be rewritten.
            dirtyFlags = 0x20L;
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
        // Variable id 16 is the item and 1 the JobMenuListener; other ids return false.
        if (16 == variableId) {
            setItem((JobDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((JobMenuListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable JobDetailViewModel item) {
        // Setting 0x8 makes every item-derived block re-read its field from the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable JobMenuListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings tests no mask with 0x10, so a new listener changes nothing on
            // screen; onItemClicked reads the field directly at tap time.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n; 3 (hasAssignment) marks 0x40,
        // 4 + i (the i-th detail text) marks 0x80 << i; 16 (accepted) and 17 (assignerOnly) mark 0x80000, 0x100000,
        // 18 (canCancel), 19 (offerable) and 20 (showCountdown) 0x200000, 0x400000, 0x800000.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 20) {
            // Ignores property callbacks other than the field's own value and ids outside the 21
            // registered fields.
            return false;
        }
        synchronized (this) {
            // Ids 0 to 2 map straight to bits 0x1, 0x2, 0x4; 3 gets 0x40 because 0x8 to 0x20 are
            // taken; for example id 7, the fourth detail text, gives 0x80 << 3 = 0x400.
            dirtyFlags |= localFieldId == 3 ? 0x40L : localFieldId > 3 ? 0x80L << (localFieldId - 4) : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared while locked so changes during the pass set new bits and cause another
            // rebind.
            this.dirtyFlags = 0;
        }
        JobDetailViewModel item = this.item;
        JobMenuListener viewModel = this.viewModel;
        String itemTitle = null;
        int itemStatus = 0;
        boolean itemExpired = false;
        boolean itemHasAssignment = false;

        // 0x29 is title (0x1), item and full rebind; the text itself is written further down under
        // the same mask.
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<String> itemTitleField = item != null ? item.getTitle() : null;
            updateRegistration(0, itemTitleField);
            itemTitle = itemTitleField != null ? itemTitleField.get() : null;
        }
        // 0x2a is status (0x2), item and full rebind; the value feeds the four status texts.
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableInt itemStatusField = item != null ? item.getStatus() : null;
            updateRegistration(1, itemStatusField);
            itemStatus = itemStatusField != null ? itemStatusField.get() : 0;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ObservableBoolean itemExpiredField = item != null ? item.getExpired() : null;
            updateRegistration(2, itemExpiredField);
            itemExpired = itemExpiredField != null ? itemExpiredField.get() : false;
        }
        // 0x68 is hasAssignment (0x40), item and full rebind.
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableBoolean itemHasAssignmentField = item != null ? item.getHasAssignment() : null;
            updateRegistration(3, itemHasAssignmentField);
            itemHasAssignment = itemHasAssignmentField != null ? itemHasAssignmentField.get() : false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners never change after construction, so they are attached only on a full
            // rebind.
            this.bMenu.setOnClickListener(bMenuClickListener);
            this.bFavourite.setOnClickListener(actionClickListeners[0]);
            this.bReport.setOnClickListener(actionClickListeners[1]);
            this.bShare.setOnClickListener(actionClickListeners[2]);
            this.bPoster.setOnClickListener(actionClickListeners[3]);
            this.bAydoer.setOnClickListener(actionClickListeners[4]);
            this.bChat.setOnClickListener(actionClickListeners[5]);
            this.bDecline.setOnClickListener(actionClickListeners[6]);
            this.bComplete.setOnClickListener(actionClickListeners[7]);
            this.bReleasePayment.setOnClickListener(actionClickListeners[8]);
            this.bDispute.setOnClickListener(actionClickListeners[9]);
            this.bEdit.setOnClickListener(actionClickListeners[10]);
            this.bUpdate.setOnClickListener(actionClickListeners[11]);
            this.bEditWithFee.setOnClickListener(actionClickListeners[12]);
            this.bOffer.setOnClickListener(actionClickListeners[13]);
            this.bMessages.setOnClickListener(actionClickListeners[14]);
            this.bDirections.setOnClickListener(actionClickListeners[15]);
            this.bRate.setOnClickListener(actionClickListeners[16]);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // With no item itemHasAssignment stays false, so the owner-only buttons hide and the
            // others show.
            int ownerOnly = itemHasAssignment ? View.VISIBLE : View.GONE;
            int othersOnly = itemHasAssignment ? View.GONE : View.VISIBLE;
            this.bAydoer.setVisibility(ownerOnly);
            this.bReleasePayment.setVisibility(ownerOnly);
            this.bEdit.setVisibility(ownerOnly);
            this.bUpdate.setVisibility(ownerOnly);
            this.bEditWithFee.setVisibility(ownerOnly);
            this.bReport.setVisibility(othersOnly);
            this.bPoster.setVisibility(othersOnly);
            this.bDecline.setVisibility(othersOnly);
            this.bComplete.setVisibility(othersOnly);
            this.bAsk.setVisibility(othersOnly);
        }
        // 0x18002a covers status, item, full rebind, accepted and assignerOnly, since the Accept
        // rule reads all three fields.
        if ((dirtyFlags & 0x18002aL) != 0) {
            // Accept: the assigned aydoer (accepted), status 2, the assignment not yet accepted (assignerOnly).
            ObservableBoolean itemAccepted = item != null ? item.getAccepted() : null;
            ObservableBoolean itemAssignerOnly = item != null ? item.getAssignerOnly() : null;
            updateRegistration(16, itemAccepted);
            updateRegistration(17, itemAssignerOnly);
            // Accept shows only when accepted is true, status is exactly 2 and assignerOnly is
            // false; any other status, for example 1 or 3, hides it.
            boolean acceptable = itemAccepted != null && itemAccepted.get() && item.getStatus().get() == 2 && !itemAssignerOnly.get();
            this.bAccept.setVisibility(acceptable ? View.VISIBLE : View.GONE);
        }
        // Apply: not my job and not offered by me (canCancel); the menu (Edit/Cancel/Delete): my job in status 0 to 2
        // (offerable); the time left while the countdown runs.
        bindShown(dirtyFlags, 18, item != null ? item.getCanCancel() : null, this.bOffer);
        // Each call checks its own bit inside bindShown, so these run on every pass but only act
        // when their field, the item or the whole binding changed.
        bindShown(dirtyFlags, 19, item != null ? item.getOfferable() : null, this.bMenu);
        bindShown(dirtyFlags, 20, item != null ? item.getShowCountdown() : null, this.tvTimeLeft);
        // Written here rather than where the title is read, after the visibility updates; the mask
        // is the same 0x29.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // Built on every pass, but each index only re-registers and writes when its own bit, 0x8
        // or 0x20 is set.
        ObservableField<?>[] itemDetails = detailFields(item);
        for (int i = 0; i < itemDetails.length; i++) {
            // For example i = 11, the time-left text, is tested with 0x80 << 11 = 0x40000,
            // matching onFieldChange for id 15.
            if ((dirtyFlags & (0x28L | 0x80L << i)) != 0) {
                // Registration id 4 + i is what makes onFieldChange compute the same 0x80 << i bit
                // for this text.
                updateRegistration(4 + i, itemDetails[i]);
                // The fields are typed ObservableField<?>, so the value is cast to String; a null
                // field clears the text.
                TextViewBindingAdapter.setText(this.detailTexts[i], itemDetails[i] != null ? (String) itemDetails[i].get() : null);
            }
        }
        // 0x2e is status, expired, item and full rebind; all four step views get the same status
        // and expired values.
        if ((dirtyFlags & 0x2eL) != 0) {
            BindingAdapters.setJobStatusText(this.tvOpen, itemStatus, itemExpired);
            BindingAdapters.setJobStatusText(this.tvAssigned, itemStatus, itemExpired);
            BindingAdapters.setJobStatusText(this.tvCompleted, itemStatus, itemExpired);
            BindingAdapters.setJobStatusText(this.tvReviewed, itemStatus, itemExpired);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Copied to locals so one tap sees a single listener reference even if setViewModel runs
        // meanwhile.
        JobDetailViewModel item = this.item;
        JobMenuListener viewModel = this.viewModel;
        switch (sourceId) {
            // Source id 1 is the menu button; every case does nothing while no listener is set.
            case 1: {
                if (viewModel != null) {
                    viewModel.onOptionsOpened();
                }
                break;
            }
            // Source 2 is bFavourite; each following case is the next button in actions order, up
            // to 18 for bRate.
            case 2: {
                if (viewModel != null) {
                    viewModel.onCollapsed();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onPaused();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onFocused();
                }
                break;
            }
            // Source 5 is bPoster, shown only when the item has no assignment.
            case 5: {
                if (viewModel != null) {
                    viewModel.onExpanded();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onSwipe();
                }
                break;
            }
            // Source 8 is bDecline.
            case 8: {
                if (viewModel != null) {
                    viewModel.onRetryTapped();
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.onFilterChanged();
                }
                break;
            }
            // Source 10 is bReleasePayment, an owner-only button.
            case 10: {
                if (viewModel != null) {
                    viewModel.onHidden();
                }
                break;
            }
            case 11: {
                if (viewModel != null) {
                    viewModel.onNewsLoaded();
                }
                break;
            }
            case 12: {
                if (viewModel != null) {
                    viewModel.onShown();
                }
                break;
            }
            // Source 13 is bUpdate.
            case 13: {
                if (viewModel != null) {
                    viewModel.onScrolled();
                }
                break;
            }
            case 14: {
                if (viewModel != null) {
                    viewModel.onReloaded();
                }
                break;
            }
            // Source 15 is bOffer, whose visibility follows the item's getCanCancel field.
            case 15: {
                if (viewModel != null) {
                    viewModel.onSearchCleared();
                }
                break;
            }
            case 16: {
                if (viewModel != null) {
                    viewModel.onLoaded();
                }
                break;
            }
            case 17: {
                if (viewModel != null) {
                    viewModel.onTapped();
                }
                break;
            }
            // Source 18 is bRate, the last action button; the switch has no default, so an unknown
            // source id is ignored.
            case 18: {
                if (viewModel != null) {
                    viewModel.onAlertSelected();
                }
                break;
            }
        }
    }
}

/*
 * Data binding for the dispute form layout: it maps the layout's views, pushes values from a
 * DisputeViewModel into them, and routes clicks and summary edits back to the model and a
 * ConfirmListener. A bitmask of dirty flags links the steps: the two setters and the onFieldChange
 * handlers set bits, and executeBindings snapshots and clears them, re-reads only the model fields
 * whose masks match and updates only the affected views. Observable fields sit in five local
 * slots, so their later changes return through onFieldChange. Clicks and the text watcher reach
 * the model outside that cycle.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.obrabex.ui.callbacks.ConfirmListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.DisputeViewModel;

import com.app.aydo.R;
import app.modules.jobs.databinding.AddDisputeFragmentBinding;

public class DisputeFragmentBindingImpl extends AddDisputeFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Maps the resource ids of views without binding tags to their slots in the bindings array;
     * slots 8 to 17 follow the views in slots 0 to 7, whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.clJobDetail, 10);
        sViewsWithIds.put(R.id.tvJobTitle, 11);
        sViewsWithIds.put(R.id.tvDisputeAgainst, 12);
        sViewsWithIds.put(R.id.tvDisputeReason, 13);
        sViewsWithIds.put(R.id.etDisputeReason, 14);
        sViewsWithIds.put(R.id.tvDisputeSummary, 15);
        sViewsWithIds.put(R.id.tvImages, 16);
        sViewsWithIds.put(R.id.rvImages, 17);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The two listeners are built with source ids 2 and 1, and onItemClick uses that id to tell
     * the submit button from the icon.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Holds pending updates as bits, laid out in the flag mapping at the end of the class; bit 11
     * (0x800) stands for a full rebind. It starts at -1 with all bits set, so hasPendingBindings
     * is true even before the constructor's invalidateAll. Each access after construction holds
     * the instance lock.
     */
    public long dirtyFlags = -1L;

    public DisputeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per mapped view, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private DisputeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the five observables registered in executeBindings through slots
        // 0 to 4.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.EditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.submitButton.setTag(null);
        this.reasonInput.setTag(null);
        this.summaryInput.setTag(null);
        this.titleInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonLabel.setTag(null);
        this.jobTitleLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // This sets bit 11, so the first executeBindings attaches the listeners and the text
        // watcher and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // It assigns rather than ORs: bit 11 is in every update mask, so this one bit already
        // forces every view to refresh.
        synchronized (this) {
            dirtyFlags = 0x800L;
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
        if (16 == variableId) {
            setDisputeData((DisputeViewModel) variable);
        } else if (1 == variableId) {
            setDisputeActions((ConfirmListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisputeData(@Nullable DisputeViewModel DisputeData) {
        // Bit 5 (0x20) is in every model mask of executeBindings, so a new view model re-reads all
        // five fields and moves all five observer registrations to the new objects. The bit is
        // absent from 0x800, so the listeners are not reinstalled.
        this.disputeData = DisputeData;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setDisputeActions(@Nullable ConfirmListener DisputeActions) {
        // Bit 6 is in no update mask because no view shows disputeActions. onItemClick reads the
        // field at click time, so the rebind this requests leaves every view as it is.
        this.disputeActions = DisputeActions;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDisputeDataSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDisputeDataDetailsInput((app.validation.fields.FieldState) object, fieldId);
            case 2:
                return onChangeDisputeDataReasonInput((app.validation.fields.FieldState) object, fieldId);
            case 3:
                return onChangeDisputeDataValidationGroup((app.validation.FieldGroup) object, fieldId);
            case 4:
                return onChangeDisputeDataTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDisputeDataSubtitleText(androidx.databinding.ObservableField<java.lang.String> disputeDataSubtitleText, int fieldId) {
        // Only fieldId 0 applies here, since an ObservableField reports a new value as a change to
        // the whole object.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeDataDetailsInput(app.validation.fields.FieldState disputeDataDetailsInput, int fieldId) {
        // fieldId 4 maps to the errorMessage bit and fieldId 15 to the getDisplayText() bit. An
        // error change therefore restyles summaryInput and sets jobTitleLabel without rewriting
        // the text the user is typing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeDataReasonInput(app.validation.fields.FieldState disputeDataReasonInput, int fieldId) {
        // fieldId 4 sets flag 9, the errorMessage value shown in reasonLabel.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeDataValidationGroup(app.validation.FieldGroup disputeDataValidationGroup, int fieldId) {
        // fieldId 14 sets flag 10, so a change reported for isValid() re-evaluates whether submit is
        // enabled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisputeDataTitleText(androidx.databinding.ObservableField<java.lang.String> disputeDataTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: every bound text becomes null
        // and the submit button is disabled.
        java.lang.String disputeDataSubtitleTextGet = null;
        app.validation.FieldGroup disputeDataValidationGroup = null;
        java.lang.String disputeDataDetailsInputErrorMessage = null;
        java.lang.String disputeDataTitleTextGet = null;
        boolean disputeDataValidationGroupIsValid = false;
        app.obrabex.home.vm.DisputeViewModel disputeData = this.disputeData;
        java.lang.String disputeDataReasonInputErrorMessage = null;
        java.lang.String disputeDataDetailsInputDisplayText = null;
        app.validation.ValidatedField disputeDataDetailsInput = null;
        androidx.databinding.ObservableField<java.lang.String> disputeDataSubtitleText = null;
        app.validation.ValidatedField disputeDataReasonInput = null;
        androidx.databinding.ObservableField<java.lang.String> disputeDataTitleText = null;

        // 0xfbf covers bits 0 to 11 except bit 6, so a lone disputeActions change skips all model
        // reads.
        if ((dirtyFlags & 0xfbfL) != 0) {


            // 0x821 is bits 0, 5 and 11: a subtitleText change, a new view model or a full rebind.
            if ((dirtyFlags & 0x821L) != 0) {

                if (disputeData != null) {
                    // read disputeData.subtitleText
                    disputeDataSubtitleText = disputeData.subtitleText;
                }
                // The registration runs even when the field is null, so slot 0 drops any previous
                // ObservableField, and later set() calls on the new one arrive as onFieldChange(0,
                // ...).
                updateRegistration(0, disputeDataSubtitleText);


                if (disputeDataSubtitleText != null) {
                    // read disputeData.subtitleText.get()
                    disputeDataSubtitleTextGet = disputeDataSubtitleText.get();
                }
            }
            // 0x9a2 joins flags 1, 5, 7, 8 and 11. The inner masks 0x922 and 0x8a2 then split the
            // getDisplayText() read from the errorMessage read, so each refreshes only on its own
            // change.
            if ((dirtyFlags & 0x9a2L) != 0) {

                if (disputeData != null) {
                    // read disputeData.detailsInput
                    disputeDataDetailsInput = disputeData.detailsInput;
                }
                updateRegistration(1, disputeDataDetailsInput);

                if ((dirtyFlags & 0x922L) != 0) {

                    if (disputeDataDetailsInput != null) {
                        // read disputeData.detailsInput.getDisplayText()
                        disputeDataDetailsInputDisplayText = disputeDataDetailsInput.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x8a2L) != 0) {

                    if (disputeDataDetailsInput != null) {
                        // read disputeData.detailsInput.errorMessage
                        disputeDataDetailsInputErrorMessage = disputeDataDetailsInput.errorMessage;
                    }
                }
            }
            // 0xa24 is bits 2, 5, 9 and 11. For example, an errorMessage change on reasonInput
            // arrives as fieldId 4 and sets 0x200, and 0x200 & 0xa24 is nonzero, so only
            // reasonLabel is rewritten below.
            if ((dirtyFlags & 0xa24L) != 0) {

                if (disputeData != null) {
                    // read disputeData.reasonInput
                    disputeDataReasonInput = disputeData.reasonInput;
                }
                updateRegistration(2, disputeDataReasonInput);


                if (disputeDataReasonInput != null) {
                    // read disputeData.reasonInput.errorMessage
                    disputeDataReasonInputErrorMessage = disputeDataReasonInput.errorMessage;
                }
            }
            // 0xc28 is bits 3, 5, 10 and 11. The same mask guards setEnabled below, so the button
            // state changes only when the group, its validity or the model changed.
            if ((dirtyFlags & 0xc28L) != 0) {

                if (disputeData != null) {
                    // read disputeData.validationGroup
                    disputeDataValidationGroup = disputeData.validationGroup;
                }
                updateRegistration(3, disputeDataValidationGroup);


                if (disputeDataValidationGroup != null) {
                    // read disputeData.validationGroup.isValid()
                    disputeDataValidationGroupIsValid = disputeDataValidationGroup.isValid();
                }
            }
            if ((dirtyFlags & 0x830L) != 0) {

                if (disputeData != null) {
                    // read disputeData.titleText
                    disputeDataTitleText = disputeData.titleText;
                }
                updateRegistration(4, disputeDataTitleText);


                if (disputeDataTitleText != null) {
                    // read disputeData.titleText.get()
                    disputeDataTitleTextGet = disputeDataTitleText.get();
                }
            }
        }
        // Only a full rebind reaches this branch, so the click listeners and the summaryInput
        // watcher are installed once, not on every model change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.icon.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            // Passing only the inverse listener makes each edit of summaryInput call
            // inverseBindingListener, which writes the text back into detailsInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverseBindingListener);
        }
        if ((dirtyFlags & 0xc28L) != 0) {

            // The value is false when disputeData or its validationGroup is null, so the button
            // stays disabled until a valid group is bound.
            this.submitButton.setEnabled(disputeDataValidationGroupIsValid);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // reasonInput shows subtitleText; the reason field's error text goes to reasonLabel
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, disputeDataSubtitleTextGet);
        }
        if ((dirtyFlags & 0x922L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryInput, disputeDataDetailsInputDisplayText);
        }
        // The detailsInput error drives both the summaryInput background and the jobTitleLabel
        // text.
        if ((dirtyFlags & 0x8a2L) != 0) {

            app.ui.common.ViewBindingsKt.setEditTextBackground(this.summaryInput, disputeDataDetailsInputErrorMessage, app.widget.Position.ALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleLabel, disputeDataDetailsInputErrorMessage);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, disputeDataTitleTextGet);
        }
        if ((dirtyFlags & 0xa24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonLabel, disputeDataReasonInputErrorMessage);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {
            case 2: {
                app.obrabex.ui.callbacks.ConfirmListener disputeActions = this.disputeActions;
                if (disputeActions != null) {
                    disputeActions.onAccept();
                }
                break;
            }
            case 1: {
                app.obrabex.ui.callbacks.ConfirmListener disputeActions = this.disputeActions;
                if (disputeActions != null) {
                    disputeActions.onReject();
                }
                break;
            }
        }
    }


    /**
     * Inverse side of the summaryInput binding: it reads the current text and passes it to
     * detailsInput.setFromText, and does nothing when disputeData or detailsInput is null. As an
     * instance field it is built right after the superclass constructor returns, so it already
     * exists when the first full rebind attaches it.
     */
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of disputeData.detailsInput.getDisplayText()
            java.lang.String detailsInputDisplayText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryInput);
            // disputeData
            app.obrabex.home.vm.DisputeViewModel disputeData = DisputeFragmentBindingImpl.this.disputeData;
            // disputeData != null
            boolean disputeDataJavaLangObjectNull = false;
            // disputeData.detailsInput
            app.validation.ValidatedField disputeDataDetailsInput = null;
            // disputeData.detailsInput != null
            boolean disputeDataDetailsInputJavaLangObjectNull = false;


            disputeDataJavaLangObjectNull = (disputeData) != (null);
            if (disputeDataJavaLangObjectNull) {


                disputeDataDetailsInput = disputeData.detailsInput;

                disputeDataDetailsInputJavaLangObjectNull = (disputeDataDetailsInput) != (null);
                if (disputeDataDetailsInputJavaLangObjectNull) {




                    disputeDataDetailsInput.setFromText(((java.lang.String) (detailsInputDisplayText)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): disputeData.subtitleText
        flag 1 (0x2L): disputeData.detailsInput
        flag 2 (0x4L): disputeData.reasonInput
        flag 3 (0x8L): disputeData.validationGroup
        flag 4 (0x10L): disputeData.titleText
        flag 5 (0x20L): disputeData
        flag 6 (0x40L): disputeActions
        flag 7 (0x80L): disputeData.detailsInput.errorMessage
        flag 8 (0x100L): disputeData.detailsInput.getDisplayText()
        flag 9 (0x200L): disputeData.reasonInput.errorMessage
        flag 10 (0x400L): disputeData.validationGroup.isValid()
        flag 11 (0x800L): null
    flag mapping end*/
}

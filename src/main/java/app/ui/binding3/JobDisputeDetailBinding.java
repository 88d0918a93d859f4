/*
 * Binds the dispute detail screen to a DisputeDetailViewModel holding fourteen observable fields
 * and to a DisputeResponseListener that handles three action views. Setters, field-change
 * callbacks and invalidateAll all OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, then re-reads and re-registers only the
 * fields whose own bit, the model bit or the invalidate bit is set, and writes the results into
 * the views. Edits in phoneInput flow back into the model's reasonText through an inverse binding
 * listener, and onItemClick routes clicks by id to the listener.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aydo.R;

import app.obrabex.home.vm.DisputeDetailViewModel;
import app.obrabex.ui.callbacks.DisputeResponseListener;
import app.ui.callbacks2.ClickListener;
import app.ui.common.ViewBindingsKt;
import app.obrabex.home.databinding.DisputeDetailFragmentBinding;

public class JobDisputeDetailBinding extends DisputeDetailFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public final View.OnClickListener clickCallback3;
    @Nullable
    public final View.OnClickListener clickCallback1;
    @Nullable
    public final View.OnClickListener clickCallback2;
    /**
     * Gives mapBindings the array slots 22 to 36 for these 15 views, which are found by id; the
     * constructor then reads them from those slots by index.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to phoneInput as its text-watcher callback only
     * on the invalidate pass of executeBindings.
     */
    public InverseBindingListener editTextChangeListener;
    /**
     * Bits 0 to 13 (values 1 to 8192) mark the model's observable fields by registration id,
     * 0x4000 the listModel variable, 0x8000 the listViewModel variable and 0x10000 a full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x10000, and higher bits exist only in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 22);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 23);
        VIEWS_WITH_IDS.put(R.id.clJobDetail, 24);
        VIEWS_WITH_IDS.put(R.id.tvJobTitle, 25);
        VIEWS_WITH_IDS.put(R.id.tvPosterName, 26);
        VIEWS_WITH_IDS.put(R.id.tvAydoerName, 27);
        VIEWS_WITH_IDS.put(R.id.tvTaskCompletedDate, 28);
        VIEWS_WITH_IDS.put(R.id.tvDisputedBy, 29);
        VIEWS_WITH_IDS.put(R.id.tvDisputeDate, 30);
        VIEWS_WITH_IDS.put(R.id.tvDisputeTitle, 31);
        VIEWS_WITH_IDS.put(R.id.tvReasonHeader, 32);
        VIEWS_WITH_IDS.put(R.id.tvResolvedInFavorOf, 33);
        VIEWS_WITH_IDS.put(R.id.vHistoryLine, 34);
        VIEWS_WITH_IDS.put(R.id.tvHistoryHeader, 35);
        VIEWS_WITH_IDS.put(R.id.rvDisputeResponses, 36);
    }

    public JobDisputeDetailBinding(@Nullable DataBindingComponent root, @NonNull View v) {
        // The array has 37 slots: 0 is the root layout, 1 to 21 are the other bound views, and 22
        // to 36 are the views listed in VIEWS_WITH_IDS.
        this(root, v, ViewDataBinding.mapBindings(root, v, 37, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private JobDisputeDetailBinding(@Nullable DataBindingComponent root, @NonNull View v, Object[] bindings) {
        // The superclass receives 14 as its count of observable local fields, matching the
        // registration ids 0 to 13 used in executeBindings.
        super(root, v, 14, (Button) bindings[17], (ImageView) bindings[1], (Button) bindings[18], (ConstraintLayout) bindings[24],
                (EditText) bindings[7], (EditText) bindings[10], (EditText) bindings[11], (EditText) bindings[9], (EditText) bindings[5],
                (EditText) bindings[6], (EditText) bindings[8], (Group) bindings[20], (Group) bindings[19], (Group) bindings[21], (ImageView) bindings[15],
                (RecyclerView) bindings[14], (RecyclerView) bindings[36], (Toolbar) bindings[22], (TextView) bindings[13], (TextView) bindings[27],
                (TextView) bindings[3], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[29], (TextView) bindings[35],
                (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[12], (TextView) bindings[32], (TextView) bindings[2],
                (TextView) bindings[33], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[28], (TextView) bindings[23],
                (View) bindings[34]);
        // Two-way binding: pushes the edited reason text back into the model
        this.editTextChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneinputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(JobDisputeDetailBinding.this.phoneInput);
                DisputeDetailViewModel modelreasonText2 = JobDisputeDetailBinding.this.listModel;
                // If the model or its reasonText field is missing, the edit is dropped; setting
                // the field fires onFieldChange with id 0, which sets flag 1 and schedules
                // phoneInput to be written again from the field.
                if (modelreasonText2 != null) {
                    ObservableField<String> modelreasonText = modelreasonText2.reasonText;
                    if (modelreasonText != null) {
                        modelreasonText.set(phoneinputandroidTextAttrChanged);
                    }
                }
            }
        };
        this.coverImage.setTag(null);
        this.saveButton.setTag(null);
        this.addButton.setTag(null);
        this.cityInput.setTag(null);
        this.zipInput.setTag(null);
        this.phoneInput.setTag(null);
        this.nameInput.setTag(null);
        this.notesInput.setTag(null);
        this.footerView.setTag(null);
        this.addressInput.setTag(null);
        this.detailsGroup.setTag(null);
        this.contactGroup.setTag(null);
        this.actionsGroup.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsList.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.emailInput.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.setRootTag(v);
        // These ids pick the branch in onItemClick; the invalidate pass puts 1 on saveButton, 2 on
        // coverImage and 3 on addButton.
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback2 = new ClickListener(this, 2);
        // Leaves only the invalidate bit set, so the first pass attaches the listeners and,
        // because every field mask contains 0x10000, reads every model field.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a bit set by a setter or field change
        // during this pass survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DisputeDetailViewModel model = this.listModel;
        boolean noAttachments;
        String partyText;
        String statusText;
        int documentCount;
        String documentDate;
        int status;
        String reasonText;
        String postedByText;
        int detailsVisibility;
        String referenceText;
        String detailText;
        String shortDate;
        String dateText;
        boolean isStatusTwo;
        String secondPartyText;
        String imageUrl;
        String submittedText;
        int attachmentsVisibility;
        int contactVisibility;
        // 0x17fff covers bits 0 to 14 and the invalidate bit but not 0x8000, so a change to
        // listViewModel alone skips all model reads; that listener is read only at click time.
        if ((dirtyFlags & 0x17fffL) != 0L) {
            // Each field is re-read when its own bit, the model bit 0x4000 or the invalidate bit
            // 0x10000 is set, and 0x14001 is that mask for field 0. updateRegistration observes
            // the current field under its local id, and a null model or field yields a null value.
            if ((dirtyFlags & 0x14001L) != 0L) {
                ObservableField<String> reasonTextField = model != null ? model.reasonText : null;
                this.updateRegistration(0, reasonTextField);
                reasonText = reasonTextField != null ? reasonTextField.get() : null;
            } else {
                reasonText = null;
            }

            if ((dirtyFlags & 0x14002L) != 0L) {
                ObservableField<String> shortDateField = model != null ? model.shortDate : null;
                this.updateRegistration(1, shortDateField);
                shortDate = shortDateField != null ? shortDateField.get() : null;
            } else {
                shortDate = null;
            }

            // The status value decides three visibilities: only status 0 shows the contact group,
            // status 1 hides the details group, and bit 0x20000 records that status is not 2 for
            // the result-group check below. For example, status 1 gives contactVisibility 8 (GONE)
            // and detailsVisibility 8.
            long statusDirty = dirtyFlags & 0x14004L;
            if (statusDirty != 0L) {
                ObservableInt statusField = model != null ? model.status : null;
                this.updateRegistration(2, statusField);
                // A null model or a null field reads as status 0.
                status = statusField != null ? statusField.get() : 0;
                isStatusTwo = status == 2;
                boolean isStatusZero = status == 0;
                boolean isStatusOne = status == 1;
                if (statusDirty != 0L) {
                    if (isStatusTwo) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x14004L) != 0L) {
                    dirtyFlags |= isStatusZero ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x14004L) != 0L) {
                    dirtyFlags |= isStatusOne ? 0x100000L : 0x80000L;
                }
                contactVisibility = isStatusZero ? 0 : 8;
                detailsVisibility = isStatusOne ? 8 : 0;
            } else {
                isStatusTwo = false;
                status = 0;
                contactVisibility = 0;
                detailsVisibility = 0;
            }

            if ((dirtyFlags & 0x14008L) != 0L) {
                ObservableField<String> dateTextField = model != null ? model.dateText : null;
                this.updateRegistration(3, dateTextField);
                dateText = dateTextField != null ? dateTextField.get() : null;
            } else {
                dateText = null;
            }

            if ((dirtyFlags & 0x14010L) != 0L) {
                ObservableField<String> statusTextField = model != null ? model.statusText : null;
                this.updateRegistration(4, statusTextField);
                statusText = statusTextField != null ? statusTextField.get() : null;
            } else {
                statusText = null;
            }

            if ((dirtyFlags & 0x14020L) != 0L) {
                ObservableField<String> submittedTextField = model != null ? model.submittedText : null;
                this.updateRegistration(5, submittedTextField);
                submittedText = submittedTextField != null ? submittedTextField.get() : null;
            } else {
                submittedText = null;
            }

            if ((dirtyFlags & 0x14040L) != 0L) {
                ObservableField<String> secondDocumentNameField = model != null ? model.secondDocumentName : null;
                this.updateRegistration(6, secondDocumentNameField);
                imageUrl = secondDocumentNameField != null ? secondDocumentNameField.get() : null;
            } else {
                imageUrl = null;
            }

            if ((dirtyFlags & 0x14080L) != 0L) {
                ObservableField<String> documentDateField = model != null ? model.documentDate : null;
                this.updateRegistration(7, documentDateField);
                documentDate = documentDateField != null ? documentDateField.get() : null;
            } else {
                documentDate = null;
            }

            if ((dirtyFlags & 0x14100L) != 0L) {
                ObservableField<String> referenceTextField = model != null ? model.referenceText : null;
                this.updateRegistration(8, referenceTextField);
                referenceText = referenceTextField != null ? referenceTextField.get() : null;
            } else {
                referenceText = null;
            }

            // A documentCount of 0 hides itemsList (8) and later swaps the title for the
            // no_attachments string; any other count sets 0x800000, which selects the plural text
            // below.
            long documentsDirty = dirtyFlags & 0x14200L;
            if (documentsDirty != 0L) {
                ObservableInt documentsListField = model != null ? model.documentCount : null;
                this.updateRegistration(9, documentsListField);
                // A null model or a null field counts as zero documents, so the screen then shows
                // the no-attachments text.
                documentCount = documentsListField != null ? documentsListField.get() : 0;
                noAttachments = documentCount == 0;
                if (documentsDirty != 0L) {
                    if (noAttachments) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                    }
                }
                attachmentsVisibility = noAttachments ? 8 : 0;
            } else {
                documentCount = 0;
                noAttachments = false;
                attachmentsVisibility = 0;
            }

            if ((dirtyFlags & 0x14400L) != 0L) {
                ObservableField<String> detailTextField = model != null ? model.detailText : null;
                this.updateRegistration(10, detailTextField);
                detailText = detailTextField != null ? detailTextField.get() : null;
            } else {
                detailText = null;
            }

            if ((dirtyFlags & 0x14800L) != 0L) {
                ObservableField<String> secondPartyTextField = model != null ? model.secondPartyText : null;
                this.updateRegistration(11, secondPartyTextField);
                secondPartyText = secondPartyTextField != null ? secondPartyTextField.get() : null;
            } else {
                secondPartyText = null;
            }

            if ((dirtyFlags & 0x15000L) != 0L) {
                ObservableField<String> postedByTextField = model != null ? model.postedByText : null;
                this.updateRegistration(12, postedByTextField);
                postedByText = postedByTextField != null ? postedByTextField.get() : null;
            } else {
                postedByText = null;
            }

            if ((dirtyFlags & 0x16000L) != 0L) {
                ObservableField<String> partyTextField = model != null ? model.partyText : null;
                this.updateRegistration(13, partyTextField);
                partyText = partyTextField != null ? partyTextField.get() : null;
            } else {
                partyText = null;
            }
        } else {
            // No model-related bit is set here, so these defaults are never written to a view,
            // since every view update below is guarded by a mask inside 0x17fff.
            partyText = null;
            detailsVisibility = 0;
            documentCount = 0;
            postedByText = null;
            attachmentsVisibility = 0;
            contactVisibility = 0;
            reasonText = null;
            shortDate = null;
            isStatusTwo = false;
            status = 0;
            submittedText = null;
            documentDate = null;
            dateText = null;
            secondPartyText = null;
            referenceText = null;
            detailText = null;
            noAttachments = false;
            imageUrl = null;
            statusText = null;
        }

        String attachmentsText;
        // Only a non-zero documentCount sets 0x800000; a count of 3, for example, gives the plural
        // quantity string formatted with 3.
        if ((dirtyFlags & 0x800000L) != 0L) {
            attachmentsText = this.titleView.getResources()
                    .getQuantityString(R.plurals.number_of_attachments_detail, documentCount, Integer.valueOf(documentCount));
        } else {
            attachmentsText = null;
        }

        // The result group is shown for status 2 or 3
        boolean resultVisible = (dirtyFlags & 0x20000L) != 0L && status == 3;
        long statusFlags = dirtyFlags & 0x14004L;
        int resultVisibility;
        // For status 3 the not-two bit 0x20000 is set, so resultVisible starts true; status 2
        // forces it true; for status 5 both checks fail and the actions group gets 8 (GONE).
        if (statusFlags != 0L) {
            if (isStatusTwo) {
                resultVisible = true;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= resultVisible ? 0x10000000L : 0x8000000L;
            }
            resultVisibility = resultVisible ? 0 : 8;
        } else {
            resultVisibility = 0;
        }

        // The documents mask is taken again from the updated local flags; when documentCount is 0
        // the no_attachments string replaces the null left by the plural step.
        long documentsFlags = dirtyFlags & 0x14200L;
        if (documentsFlags != 0L) {
            if (noAttachments) {
                attachmentsText = this.titleView.getResources().getString(R.string.no_attachments);
            }
        } else {
            attachmentsText = null;
        }

        // Only a full invalidation attaches the three click callbacks and sets the inverse
        // listener as phoneInput's text watcher, so later model changes never attach them again.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.coverImage.setOnClickListener(this.clickCallback2);
            this.saveButton.setOnClickListener(this.clickCallback1);
            this.addButton.setOnClickListener(this.clickCallback3);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.editTextChangeListener);
        }

        if ((dirtyFlags & 0x15000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, postedByText);
        }

        if ((dirtyFlags & 0x14002L) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, shortDate);
        }

        if ((dirtyFlags & 0x14001L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, reasonText);
        }

        // The same partyText value fills both nameInput and footerView.
        if ((dirtyFlags & 0x16000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, partyText);
            TextViewBindingAdapter.setText(this.footerView, partyText);
        }

        if ((dirtyFlags & 0x14008L) != 0L) {
            TextViewBindingAdapter.setText(this.notesInput, dateText);
        }

        if ((dirtyFlags & 0x14080L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, documentDate);
        }

        // All three groups depend on status alone, so they are updated together under the status
        // mask.
        if ((dirtyFlags & 0x14004L) != 0L) {
            this.detailsGroup.setVisibility(detailsVisibility);
            this.contactGroup.setVisibility(contactVisibility);
            this.actionsGroup.setVisibility(resultVisibility);
        }

        // Loads the URL from the secondDocumentName field into avatarView and passes the
        // user-image placeholder drawable for two of the image arguments.
        if ((dirtyFlags & 0x14040L) != 0L) {
            ImageView userImage = this.avatarView;
            ViewBindingsKt.loadImage(userImage, imageUrl,
                    AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ic_user_image_placeholder),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_user_image_placeholder), null,
                    true, false, null);
        }

        if (documentsFlags != 0L) {
            this.itemsList.setVisibility(attachmentsVisibility);
            TextViewBindingAdapter.setText(this.titleView, attachmentsText);
        }

        if ((dirtyFlags & 0x14020L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, submittedText);
        }

        if ((dirtyFlags & 0x14400L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, detailText);
        }

        // referenceText is written through setHtmlText instead of the plain text adapter used for
        // the other fields.
        if ((dirtyFlags & 0x14100L) != 0L) {
            ViewBindingsKt.setHtmlText(this.dateView, referenceText);
        }

        if ((dirtyFlags & 0x14800L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, secondPartyText);
        }

        if ((dirtyFlags & 0x14010L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }

    /**
     * The ids come from the ClickListener instances built in the constructor: 1 calls
     * onDisputeAccepted (saveButton), 2 calls onRevoked (coverImage) and 3 calls onDisputeReviewed
     * (addButton). The listener is read at click time, and a null listener makes the click do
     * nothing.
     */
    @Override
    public final void onItemClick(int viewId, View v) {
        DisputeResponseListener viewModel;
        switch(viewId) {
        case 3:
            viewModel = this.listViewModel;
            if (viewModel != null) {
                viewModel.onDisputeReviewed();
            }
            break;
        case 2:
            viewModel = this.listViewModel;
            if (viewModel != null) {
                viewModel.onRevoked();
            }
            break;
        case 1:
            viewModel = this.listViewModel;
            if (viewModel != null) {
                viewModel.onDisputeAccepted();
            }
        }
    }

    /**
     * Sets 0x8000, which no view mask includes, so the rebind it requests changes no view; the new
     * listener is used at the next click, and observers of variable 1 are notified.
     */
    @Override
    public void setListViewModel(@Nullable DisputeResponseListener listViewModel) {
        this.listViewModel = listViewModel;
        synchronized(this) {
            this.dirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets 0x4000, which every field mask includes, so the next pass re-reads and re-registers all
     * fourteen fields of the new model, or writes null and zero defaults when the model is null.
     */
    @Override
    public void setListModel(@Nullable DisputeDetailViewModel listModel) {
        this.listModel = listModel;
        synchronized(this) {
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags instead of ORing them; 0x10000 is part of every view mask, so the next
     * pass rebuilds every view and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 65536L;
        }

        this.requestRebind();
    }

    /**
     * Ids 16 and 1 are the same variable ids the two setters pass to notifyPropertyChanged; any
     * other id is reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setListModel((DisputeDetailViewModel)variable);
        } else if (1 == variableId) {
            this.setListViewModel((DisputeResponseListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * localFieldId is the registration id used in executeBindings, and the bit it sets is 1
     * shifted left by that id; for example, id 9 (documentCount) sets 512. Only fieldId 0, a
     * change of the whole observable, marks the field dirty; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField reasonTextObservableField;
        ObservableField shortDateObservableField;
        ObservableInt statusObservableInt;
        ObservableField dateTextObservableField;
        ObservableField statusTextObservableField;
        ObservableField submittedTextObservableField;
        ObservableField secondDocumentNameObservableField;
        ObservableField documentDateObservableField;
        ObservableField referenceTextObservableField;
        ObservableInt documentsListObservableInt;
        ObservableField detailTextObservableField;
        ObservableField secondPartyTextObservableField;
        ObservableField postedByTextObservableField;
        ObservableField partyTextObservableField;
        switch(localFieldId) {
        case 0:
            reasonTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        case 1:
            shortDateObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        case 2:
            statusObservableInt = (ObservableInt)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        case 3:
            dateTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        case 4:
            statusTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        case 5:
            submittedTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        case 6:
            secondDocumentNameObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        case 7:
            documentDateObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        case 8:
            referenceTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        case 9:
            documentsListObservableInt = (ObservableInt)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        case 10:
            detailTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        case 11:
            secondPartyTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        case 12:
            postedByTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        case 13:
            partyTextObservableField = (ObservableField)object;
            if (fieldId != 0) {
                return false;
            }

            synchronized(this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        default:
            return false;
        }
    }
}

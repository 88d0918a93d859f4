/*
 * Keeps the job form views in step with AddUpdateJobViewModel through a dirty-bit scheme. Setters
 * and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-reads only the view model values whose bits are set, and writes
 * them to the views. Seven text watchers and one checked-change listener push edits back into the
 * view model, and six click listeners go through onItemClick to the JobActionListener in state.
 * Thirteen observables are registered under local ids 0 to 12, and the onChange handler for each
 * id turns property ids into bits that executeBindings tests with fixed masks.
 */
package app.ui.binding3;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aydo.R;

import app.ui.callbacks2.ClickListener;
import app.ui.common.ViewBindingsKt;
import app.obrabex.ui.callbacks.JobActionListener;
import app.obrabex.home.vm.AddUpdateJobViewModel;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.widget.Position;
import app.core.jobs.databinding.AddUpdateJobFragmentBinding;

/**
 * Binds the AddUpdateJobViewModel fields and flags to the job form views and sends the six click
 * targets to the JobActionListener held in state. The view model and state are both nullable. A
 * null view model leaves texts empty, hides the groups and disables the submit button and the
 * spinner. A null state drops clicks.
 */
public class JobPostBinding extends AddUpdateJobFragmentBinding implements ClickListener.ClickCallback {

    // Maps layout view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Only the bindings slots 24 to 39 are looked up through this id map. Each index must
        // match the cast in the private constructor, for example toolbar at 24 is cast to Toolbar
        // and rgJobType at 28 to RadioGroup, or the view lands in the wrong field or the cast
        // throws.
        viewIdIndexes.put(R.id.toolbar, 24);
        viewIdIndexes.put(R.id.tvCategory, 25);
        viewIdIndexes.put(R.id.tvService, 26);
        viewIdIndexes.put(R.id.tvType, 27);
        viewIdIndexes.put(R.id.rgJobType, 28);
        viewIdIndexes.put(R.id.tvJobTitle, 29);
        viewIdIndexes.put(R.id.tvJobDescription, 30);
        viewIdIndexes.put(R.id.tvLocation, 31);
        viewIdIndexes.put(R.id.tvDateTime, 32);
        viewIdIndexes.put(R.id.tvBudget, 33);
        viewIdIndexes.put(R.id.tvImages, 34);
        viewIdIndexes.put(R.id.rvImages, 35);
        viewIdIndexes.put(R.id.tvVideos, 36);
        viewIdIndexes.put(R.id.rvVideos, 37);
        viewIdIndexes.put(R.id.tvDocs, 38);
        viewIdIndexes.put(R.id.rvDocs, 39);
    }
    /**
     * Slot 0 of the bindings array. It is the only view this class declares itself; all the others
     * are passed to the superclass constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Built with code 1 and attached to add, so a tap reaches state.onPrimaryClick. The field
     * suffix is not the code that onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    /**
     * Code 6, attached to btnSend, so a tap reaches state.onSecondaryClick.
     */
    @Nullable
    public final View.OnClickListener mCallback14;
    /**
     * Code 5, attached to etPhone, so a tap reaches state.onUpdated.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Code 4, attached to etZipCode, so a tap reaches state.onTertiaryClick.
     */
    @Nullable
    public final View.OnClickListener mCallback12;
    /**
     * Code 3, attached to txtInfo, so a tap reaches state.onSaved.
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    /**
     * Code 2, attached to etNumber, so a tap reaches state.onFinished.
     */
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Writes etName's text into budgetField, the same field whose display text is pushed into
     * etName, which keeps the two-way pair matched. A null view model or field silently drops
     * the edit.
     */
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The watcher installed in executeBindings calls this on each text change, so it runs
            // on every keystroke.
            String titleTextString = TextViewBindingAdapter.getTextString(etName);
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            // The view model is read when the event fires, not captured, so edits always go to
            // whichever view model is bound at that moment.
            if (processed) {
                ValidatedField field = viewModel.budgetField;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The field's property-15 change comes back through
                    // onChangeViewModelBudgetField as bit 0x400000 and rewrites etName.
                    // TextViewBindingAdapter.setText leaves a view whose text is unchanged alone,
                    // so this echo stops after one round.
                    field.setFromText(titleTextString);
                }
            }
        }
    };
    /**
     * Pairs etNumber with categoryField both ways. A change to either side must be mirrored in
     * the display-text setter for etNumber.
     */
    public InverseBindingListener descriptionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etNumber at event time, like the other text listeners.
            String descriptionTextString = TextViewBindingAdapter.getTextString(etNumber);
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            if (processed) {
                ValidatedField field = viewModel.categoryField;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The echo returns through onChangeViewModelCategoryField (bit 0x4000000 for
                    // property 15) to the etNumber text setter.
                    field.setFromText(descriptionTextString);
                }
            }
        }
    };
    /**
     * Pairs etPhone with scheduleField both ways.
     */
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneTextString = TextViewBindingAdapter.getTextString(etPhone);
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            if (processed) {
                ValidatedField field = viewModel.scheduleField;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The echo returns through onChangeViewModelScheduleField (bit 0x1000000) to
                    // the etPhone text setter.
                    field.setFromText(phoneTextString);
                }
            }
        }
    };
    /**
     * Pairs etStreet with descriptionField both ways.
     */
    public InverseBindingListener budgetTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String budgetTextString = TextViewBindingAdapter.getTextString(etStreet);
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            if (processed) {
                ValidatedField field = viewModel.descriptionField;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The echo returns through onChangeViewModelDescriptionField (bit 0x10000000)
                    // to the etStreet text setter.
                    field.setFromText(budgetTextString);
                }
            }
        }
    };
    /**
     * Pairs etTown with titleField both ways.
     */
    public InverseBindingListener dateTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dateTextString = TextViewBindingAdapter.getTextString(etTown);
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            if (processed) {
                ValidatedField field = viewModel.titleField;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The echo returns through onChangeViewModelTitleField (bit 0x100000) to the
                    // etTown text setter.
                    field.setFromText(dateTextString);
                }
            }
        }
    };
    /**
     * Pairs etZipCode with locationField both ways.
     */
    public InverseBindingListener timeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String timeTextString = TextViewBindingAdapter.getTextString(etZipCode);
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            if (processed) {
                ValidatedField field = viewModel.locationField;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The echo returns through onChangeViewModelLocationField (bit 0x10000) to the
                    // etZipCode text setter.
                    field.setFromText(timeTextString);
                }
            }
        }
    };
    /**
     * Pairs txtInfo with serviceField both ways.
     */
    public InverseBindingListener contactTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contactTextString = TextViewBindingAdapter.getTextString(txtInfo);
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            if (processed) {
                ValidatedField field = viewModel.serviceField;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The echo returns through onChangeViewModelServiceField (bit 0x40000) to the
                    // txtInfo text setter.
                    field.setFromText(contactTextString);
                }
            }
        }
    };
    /**
     * Only option1 reports back, so isAnytime follows option1's checked state. option2 is
     * driven one way as its inverse.
     */
    public InverseBindingListener jobTypeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // CompoundButtonBindingAdapter calls this from the checked-change callback, so
            // isChecked already holds the new state.
            boolean checked = option1.isChecked();
            AddUpdateJobViewModel viewModel = JobPostBinding.this.viewModel;
            boolean processed = viewModel != null;
            if (processed) {
                ObservableBoolean field = viewModel.isAnytime;
                boolean callbackProcessed = field != null;
                if (callbackProcessed) {
                    // The set fires onChangeViewModelIsAnytime (bit 0x1000), which re-renders
                    // groupB and both radio buttons. The adapter's setChecked skips a button
                    // already in that state, and ObservableBoolean.set ignores an unchanged value,
                    // so the loop ends.
                    field.set(checked);
                }
            }
        }
    };
    // Bit flags marking which bound expressions must be re-evaluated
    public long mDirtyFlags = -1L;

    /**
     * Builds a 40-slot view array from the inflated layout, using viewIdIndexes for the views
     * matched by id. 40 covers slots 0 through 39, the highest index any cast or map entry uses.
     */
    public JobPostBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 40, null, viewIdIndexes));
    }

    private JobPostBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // 13 is the number of observable slots. It must match the updateRegistration ids 0 to 12
        // in executeBindings and the cases in onFieldChange.
        super(component, view, 13
            , (ImageView) bindings[2]
            , (Button) bindings[20]
            , (EditText) bindings[18]
            , (EditText) bindings[3]
            , (EditText) bindings[15]
            , (EditText) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[13]
            , (EditText) bindings[5]
            , (Group) bindings[23]
            , (Group) bindings[22]
            , (Group) bindings[21]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[28]
            , (RecyclerView) bindings[39]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[37]
            , (AppCompatSpinner) bindings[17]
            , (Toolbar) bindings[24]
            , (TextView) bindings[33]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[32]
            , (TextView) bindings[16]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (TextView) bindings[12]
            , (TextView) bindings[29]
            , (TextView) bindings[10]
            , (TextView) bindings[31]
            , (TextView) bindings[14]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            , (TextView) bindings[36]
            );
        // Tags on the bound views are cleared once they are mapped, so later code sees them
        // untagged.
        this.add.setTag(null);
        this.btnSend.setTag(null);
        this.etName.setTag(null);
        this.etNumber.setTag(null);
        this.etPhone.setTag(null);
        this.etStreet.setTag(null);
        this.etTown.setTag(null);
        this.etZipCode.setTag(null);
        this.txtInfo.setTag(null);
        this.groupA.setTag(null);
        this.groupB.setTag(null);
        this.groupC.setTag(null);
        // Slot 0 is the layout root, cast to LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.spinner.setTag(null);
        this.title.setTag(null);
        this.tvCategory.setTag(null);
        this.tvError.setTag(null);
        this.tvInfo.setTag(null);
        this.tvPaymentInfo.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeStr.setTag(null);
        this.tvServiceType.setTag(null);
        // Stores this binding on the root view so the library can find the binding from the view.
        setRootTag(view);
        // listeners
        mCallback10 = new ClickListener(this, 1);
        // Each code must match a case in onItemClick. Only the code matters, not the order in
        // which the listeners are created.
        mCallback14 = new ClickListener(this, 6);
        mCallback13 = new ClickListener(this, 5);
        mCallback12 = new ClickListener(this, 4);
        mCallback11 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 2);
        // Replaces the initial -1 with only the full-refresh bit 0x20000000. Every mask in
        // executeBindings contains that bit, so the first pass evaluates every value and installs
        // every listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Passed to every setEditTextBackground call below, the same for each field.
        Position position = Position.ALL;
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps any bits another thread sets during
        // this pass for the next pass, instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one instance even if setViewModel runs meanwhile. That
        // setter then sets bit 0x2000 and asks for another pass.
        AddUpdateJobViewModel viewModel = this.viewModel;
        boolean isAnytime;
        String totalTextString;
        boolean isNotAnytime;
        String budgetFieldErrMessage;
        int groupBVisibility;
        int groupCVisibility;
        String scheduleFieldDisplayText;
        boolean descriptionErrIsEmpty;
        boolean canSubmit;
        String locationFieldDisplayText;
        String serviceFieldDisplayText;
        String budgetFieldDisplayText;
        String scheduleFieldErrMessage;
        String categoryFieldDisplayText;
        String descriptionFieldDisplayText;
        String descriptionFieldErrMessage;
        int groupAVisibility;
        String categoryFieldErrMessage;
        String titleFieldDisplayText;
        int hintTextColor;
        String titleFieldErrMessage;
        String locationFieldErrMessage;
        String serviceFieldErrMessage;
        boolean isEditable;

        // 0x3fffbfff covers bits 0 to 29 except 0x4000, the state bit. A pass caused only by
        // setState reads nothing and writes no view, because clicks read state when they happen.
        if ((dirtyFlags & 0x3fffbfffL) != 0L) {

            // Each block's mask joins the observable's own bit (here 0x1), the view model bit
            // 0x2000 and the full bit 0x20000000. The view write at the end uses the same mask, so
            // a false fallback left here is never applied.
            if ((dirtyFlags & 0x20002001L) != 0L) {
                ObservableBoolean canSubmitObservable;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    canSubmitObservable = viewModel.canSubmit;
                } else {
                    canSubmitObservable = null;
                }
                // Moves the slot-0 listener to the current observable, or drops it when that is
                // null, so a replaced view model stops driving this binding.
                updateRegistration(0, canSubmitObservable);
                if (canSubmitObservable != null) {
                    canSubmit = canSubmitObservable.get();
                } else {
                    canSubmit = false;
                }
            } else {
                canSubmit = false;
            }
            // 0x2001a002 is the union of the error mask 0x2000a002 and the display mask
            // 0x20012002. Bits 0x2, 0x2000 and 0x20000000 refresh both values, 0x8000 refreshes
            // only the error and 0x10000 only the display text.
            if ((dirtyFlags & 0x2001a002L) != 0L) {
                ValidatedField locationField;
                if (viewModel != null) {
                    // read viewModel.locationField
                    locationField = viewModel.locationField;
                } else {
                    locationField = null;
                }
                updateRegistration(1, locationField);
                locationFieldErrMessage = (dirtyFlags & 0x2000a002L) != 0L && locationField != null ? locationField.errorMessage : null;
                locationFieldDisplayText = (dirtyFlags & 0x20012002L) != 0L && locationField != null ? locationField.getDisplayText() : null;
            } else {
                locationFieldDisplayText = null;
                locationFieldErrMessage = null;
            }
            // The same split for serviceField: 0x20000 selects the error message and 0x40000 the
            // display text.
            if ((dirtyFlags & 0x20062004L) != 0L) {
                ValidatedField serviceField;
                if (viewModel != null) {
                    // read viewModel.serviceField
                    serviceField = viewModel.serviceField;
                } else {
                    serviceField = null;
                }
                updateRegistration(2, serviceField);
                serviceFieldDisplayText = (dirtyFlags & 0x20042004L) != 0L && serviceField != null ? serviceField.getDisplayText() : null;
                if ((dirtyFlags & 0x20022004L) != 0L && serviceField != null) {
                    serviceFieldErrMessage = serviceField.errorMessage;
                } else {
                    serviceFieldErrMessage = null;
                }
            } else {
                serviceFieldDisplayText = null;
                serviceFieldErrMessage = null;
            }
            long isRemoteDirty = dirtyFlags & 0x20002008L;
            if (isRemoteDirty != 0L) {
                ObservableBoolean isRemoteObservable;
                if (viewModel != null) {
                    // read viewModel.isRemote
                    isRemoteObservable = viewModel.isRemote;
                } else {
                    isRemoteObservable = null;
                }
                updateRegistration(3, isRemoteObservable);
                boolean isRemote;
                if (isRemoteObservable != null) {
                    isRemote = isRemoteObservable.get();
                } else {
                    isRemote = false;
                }
                if (isRemoteDirty != 0L) {
                    // These branch bits lie above bit 29, outside every mask tested later. They
                    // record the choice without changing which views are written.
                    dirtyFlags |= isRemote ? 0x8000000000L : 0x4000000000L;
                }
                // Worked case: isRemote true gives View.VISIBLE; false, or a null view model,
                // gives View.GONE.
                groupAVisibility = isRemote ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied, because the groupA setter is guarded by the
                // same mask 0x20002008.
                groupAVisibility = 0;
            }
            long isCreatingDirty = dirtyFlags & 0x20002010L;
            if (isCreatingDirty != 0L) {
                ObservableBoolean isCreatingObservable;
                if (viewModel != null) {
                    // read viewModel.isCreating
                    isCreatingObservable = viewModel.isCreating;
                } else {
                    isCreatingObservable = null;
                }
                updateRegistration(4, isCreatingObservable);
                boolean isCreating;
                if (isCreatingObservable != null) {
                    isCreating = isCreatingObservable.get();
                } else {
                    isCreating = false;
                }
                if (isCreatingDirty != 0L) {
                    dirtyFlags |= isCreating ? 0x20000000000L : 0x10000000000L;
                }
                Resources resources;
                int totalTextRes;
                // isCreating true picks R.string.edit_job; false, including with no view model,
                // picks R.string.post_a_job. The resources come from tvServiceType, the view that
                // shows the text.
                if (isCreating) {
                    resources = tvServiceType.getResources();
                    totalTextRes = R.string.edit_job;
                } else {
                    resources = tvServiceType.getResources();
                    totalTextRes = R.string.post_a_job;
                }
                totalTextString = resources.getString(totalTextRes);
            } else {
                totalTextString = null;
            }
            // titleField uses 0x80000 for its error text and 0x100000 for its display text. The
            // values go to etTown and tvPaymentInfo.
            if ((dirtyFlags & 0x20182020L) != 0L) {
                ValidatedField titleField;
                if (viewModel != null) {
                    // read viewModel.titleField
                    titleField = viewModel.titleField;
                } else {
                    titleField = null;
                }
                updateRegistration(5, titleField);
                titleFieldErrMessage = (dirtyFlags & 0x20082020L) != 0L && titleField != null ? titleField.errorMessage : null;
                if ((dirtyFlags & 0x20102020L) != 0L && titleField != null) {
                    titleFieldDisplayText = titleField.getDisplayText();
                } else {
                    titleFieldDisplayText = null;
                }
            } else {
                titleFieldErrMessage = null;
                titleFieldDisplayText = null;
            }
            // Falls back to false with no view model. The spinner block below then makes the
            // spinner unclickable and disabled.
            if ((dirtyFlags & 0x20002040L) != 0L) {
                ObservableBoolean isEditableObservable;
                if (viewModel != null) {
                    // read viewModel.isEditable
                    isEditableObservable = viewModel.isEditable;
                } else {
                    isEditableObservable = null;
                }
                updateRegistration(6, isEditableObservable);
                if (isEditableObservable != null) {
                    isEditable = isEditableObservable.get();
                } else {
                    isEditable = false;
                }
            } else {
                isEditable = false;
            }
            // budgetField uses 0x200000 for its error and 0x400000 for its display text. The
            // values go to etName and title.
            if ((dirtyFlags & 0x20602080L) != 0L) {
                ValidatedField budgetField;
                if (viewModel != null) {
                    // read viewModel.budgetField
                    budgetField = viewModel.budgetField;
                } else {
                    budgetField = null;
                }
                updateRegistration(7, budgetField);
                if ((dirtyFlags & 0x20202080L) != 0L && budgetField != null) {
                    budgetFieldErrMessage = budgetField.errorMessage;
                } else {
                    budgetFieldErrMessage = null;
                }
                if ((dirtyFlags & 0x20402080L) != 0L && budgetField != null) {
                    budgetFieldDisplayText = budgetField.getDisplayText();
                } else {
                    budgetFieldDisplayText = null;
                }
            } else {
                budgetFieldErrMessage = null;
                budgetFieldDisplayText = null;
            }
            long hasDescriptionDirty = dirtyFlags & 0x20002100L;
            if (hasDescriptionDirty != 0L) {
                ObservableBoolean hasDescriptionObservable;
                if (viewModel != null) {
                    // read viewModel.hasDescription
                    hasDescriptionObservable = viewModel.hasDescription;
                } else {
                    hasDescriptionObservable = null;
                }
                updateRegistration(8, hasDescriptionObservable);
                boolean hasDescription;
                if (hasDescriptionObservable != null) {
                    hasDescription = hasDescriptionObservable.get();
                } else {
                    hasDescription = false;
                }
                if (hasDescriptionDirty != 0L) {
                    dirtyFlags |= hasDescription ? 0x200000000L : 0x100000000L;
                }
                // Worked case: hasDescription true shows groupC; false or missing hides it with
                // View.GONE.
                groupCVisibility = hasDescription ? View.VISIBLE : View.GONE;
            } else {
                groupCVisibility = 0;
            }
            // scheduleField uses 0x800000 for its error and 0x1000000 for its display text. The
            // values go to etPhone and tvError.
            if ((dirtyFlags & 0x21802200L) != 0L) {
                ValidatedField scheduleField;
                if (viewModel != null) {
                    // read viewModel.scheduleField
                    scheduleField = viewModel.scheduleField;
                } else {
                    scheduleField = null;
                }
                updateRegistration(9, scheduleField);
                if ((dirtyFlags & 0x21002200L) != 0L && scheduleField != null) {
                    scheduleFieldDisplayText = scheduleField.getDisplayText();
                } else {
                    scheduleFieldDisplayText = null;
                }
                if ((dirtyFlags & 0x20802200L) != 0L && scheduleField != null) {
                    scheduleFieldErrMessage = scheduleField.errorMessage;
                } else {
                    scheduleFieldErrMessage = null;
                }
            } else {
                scheduleFieldDisplayText = null;
                scheduleFieldErrMessage = null;
            }
            // categoryField uses 0x2000000 for its error and 0x4000000 for its display text. The
            // values go to etNumber and tvCategory.
            if ((dirtyFlags & 0x26002400L) != 0L) {
                ValidatedField categoryField;
                if (viewModel != null) {
                    // read viewModel.categoryField
                    categoryField = viewModel.categoryField;
                } else {
                    categoryField = null;
                }
                updateRegistration(10, categoryField);
                if ((dirtyFlags & 0x24002400L) != 0L && categoryField != null) {
                    categoryFieldDisplayText = categoryField.getDisplayText();
                } else {
                    categoryFieldDisplayText = null;
                }
                if ((dirtyFlags & 0x22002400L) != 0L && categoryField != null) {
                    categoryFieldErrMessage = categoryField.errorMessage;
                } else {
                    categoryFieldErrMessage = null;
                }
            } else {
                categoryFieldErrMessage = null;
                categoryFieldDisplayText = null;
            }
            // descriptionField uses 0x8000000 for its error and 0x10000000 for its display text.
            // The values go to etStreet, and the error also drives tvInfo.
            if ((dirtyFlags & 0x38002800L) != 0L) {
                ValidatedField descriptionField;
                if (viewModel != null) {
                    // read viewModel.descriptionField
                    descriptionField = viewModel.descriptionField;
                } else {
                    descriptionField = null;
                }
                updateRegistration(11, descriptionField);
                if ((dirtyFlags & 0x30002800L) != 0L && descriptionField != null) {
                    descriptionFieldDisplayText = descriptionField.getDisplayText();
                } else {
                    descriptionFieldDisplayText = null;
                }
                long descriptionErrDirty = dirtyFlags & 0x28002800L;
                if (descriptionErrDirty != 0L) {
                    if (descriptionField != null) {
                        descriptionFieldErrMessage = descriptionField.errorMessage;
                    } else {
                        descriptionFieldErrMessage = null;
                    }
                    // read TextUtils.isEmpty(viewModel.descriptionField.errorMessage)
                    descriptionErrIsEmpty = TextUtils.isEmpty(descriptionFieldErrMessage);
                    if (descriptionErrDirty != 0L) {
                        if (descriptionErrIsEmpty) {
                            // Like the other branch bits, these are never tested again in this
                            // pass.
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // Resolves the colour through tvInfo: the label colour when there is no error,
                    // the error colour otherwise.
                    hintTextColor = ViewDataBinding.getColorFromResource(tvInfo,
                            descriptionErrIsEmpty ? R.color.label_color_for_field
                            : R.color.error_label_clr_for_field);
                } else {
                    hintTextColor = 0;
                    descriptionFieldErrMessage = null;
                    descriptionErrIsEmpty = false;
                }
            } else {
                descriptionFieldDisplayText = null;
                hintTextColor = 0;
                descriptionFieldErrMessage = null;
                descriptionErrIsEmpty = false;
            }
            // isAnytime uses bit 0x1000 and feeds groupB, option1 and option2.
            long isAnytimeDirty = dirtyFlags & 0x20003000L;
            if (isAnytimeDirty != 0L) {
                ObservableBoolean isAnytimeObservable;
                if (viewModel != null) {
                    // read viewModel.isAnytime
                    isAnytimeObservable = viewModel.isAnytime;
                } else {
                    isAnytimeObservable = null;
                }
                updateRegistration(12, isAnytimeObservable);
                if (isAnytimeObservable != null) {
                    isAnytime = isAnytimeObservable.get();
                } else {
                    isAnytime = false;
                }
                if (isAnytimeDirty != 0L) {
                    dirtyFlags |= isAnytime ? 0x80000000L : 0x40000000L;
                }
                groupBVisibility = isAnytime ? View.VISIBLE : View.GONE;
                // option2 is checked exactly when isAnytime is false, including when the view
                // model is null.
                isNotAnytime = !isAnytime;
            } else {
                // These placeholders are never applied, because the groupB and radio writes share
                // the mask 0x20003000.
                isAnytime = false;
                isNotAnytime = false;
                groupBVisibility = 0;
            }
        } else {
            // No tracked bit is set, so every value is a placeholder. Each write below is guarded
            // by a mask that is also zero for these flags.
            budgetFieldErrMessage = null;
            categoryFieldErrMessage = null;
            scheduleFieldDisplayText = null;
            descriptionFieldErrMessage = null;
            budgetFieldDisplayText = null;
            categoryFieldDisplayText = null;
            scheduleFieldErrMessage = null;
            descriptionFieldDisplayText = null;
            hintTextColor = 0;
            canSubmit = false;
            titleFieldDisplayText = null;
            titleFieldErrMessage = null;
            descriptionErrIsEmpty = false;
            groupAVisibility = 0;
            serviceFieldDisplayText = null;
            locationFieldErrMessage = null;
            locationFieldDisplayText = null;
            groupBVisibility = 0;
            isAnytime = false;
            isNotAnytime = false;
            groupCVisibility = 0;
            isEditable = false;
            totalTextString = null;
            serviceFieldErrMessage = null;
        }
        // Recomputed from the final dirtyFlags. The bits OR-ed in above lie outside 0x28002800, so
        // this equals the value tested inside the description block.
        long descriptionErrDirty = dirtyFlags & 0x28002800L;
        String hintTextString;
        if (descriptionErrDirty != 0L) {
            if (descriptionErrIsEmpty) {
                // Worked case: a null or empty error shows the max_1000_chars string in the label
                // colour. Any non-empty error replaces the hint with the error itself in the error
                // colour.
                hintTextString = tvInfo.getResources().getString(R.string.max_1000_chars);
            } else {
                hintTextString = descriptionFieldErrMessage;
            }
        } else {
            hintTextString = null;
        }
        // Only the full bit installs listeners, so they are set once per invalidateAll and not on
        // each setViewModel. They stay correct because each one reads viewModel or state when it
        // fires.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            add.setOnClickListener(mCallback10);
            btnSend.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(etName, null, null, null, titleTextListener);
            // etNumber gets both a click listener (code 2) and a text watcher. etName, etStreet
            // and etTown get watchers only.
            etNumber.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setTextWatcher(etNumber, null, null, null, descriptionTextListener);
            etPhone.setOnClickListener(mCallback13);
            TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(etStreet, null, null, null, budgetTextListener);
            TextViewBindingAdapter.setTextWatcher(etTown, null, null, null, dateTextListener);
            etZipCode.setOnClickListener(mCallback12);
            TextViewBindingAdapter.setTextWatcher(etZipCode, null, null, null, timeTextListener);
            txtInfo.setOnClickListener(mCallback11);
            TextViewBindingAdapter.setTextWatcher(txtInfo, null, null, null, contactTextListener);
            // option2 gets no listener. Its checked state comes only from !isAnytime.
            CompoundButtonBindingAdapter.setListeners(option1, null, jobTypeCheckedListener);
        }
        // The button is disabled whenever canSubmit is false or no view model is bound.
        if ((dirtyFlags & 0x20002001L) != 0L) {
            // read btnSend.enabled = viewModel.canSubmit
            btnSend.setEnabled(canSubmit);
        }
        // Worked case: budgetField reports property 15 and sets 0x400000. That bit matches this
        // mask but not the error mask 0x20202080, so etName's text updates while its background
        // and title stay as they were.
        if ((dirtyFlags & 0x20402080L) != 0L) {
            // read etName.text = viewModel.budgetField.displayText
            TextViewBindingAdapter.setText(etName, budgetFieldDisplayText);
        }
        if ((dirtyFlags & 0x20202080L) != 0L) {
            // The error message, null or not, goes to setEditTextBackground with Position.ALL, and
            // the same message is shown in title.
            ViewBindingsKt.setEditTextBackground(etName, budgetFieldErrMessage, position);
            // read title.text = viewModel.budgetField.errorMessage
            TextViewBindingAdapter.setText(title, budgetFieldErrMessage);
        }
        if ((dirtyFlags & 0x24002400L) != 0L) {
            // read etNumber.text = viewModel.categoryField.displayText
            TextViewBindingAdapter.setText(etNumber, categoryFieldDisplayText);
        }
        if ((dirtyFlags & 0x22002400L) != 0L) {
            // categoryField's error drives etNumber's background and the tvCategory text.
            ViewBindingsKt.setEditTextBackground(etNumber, categoryFieldErrMessage, position);
            // read tvCategory.text = viewModel.categoryField.errorMessage
            TextViewBindingAdapter.setText(tvCategory, categoryFieldErrMessage);
        }
        if ((dirtyFlags & 0x21002200L) != 0L) {
            // read etPhone.text = viewModel.scheduleField.displayText
            TextViewBindingAdapter.setText(etPhone, scheduleFieldDisplayText);
        }
        if ((dirtyFlags & 0x20802200L) != 0L) {
            // scheduleField's error drives etPhone's background and the tvError text.
            ViewBindingsKt.setEditTextBackground(etPhone, scheduleFieldErrMessage, position);
            // read tvError.text = viewModel.scheduleField.errorMessage
            TextViewBindingAdapter.setText(tvError, scheduleFieldErrMessage);
        }
        // etStreet shows descriptionField's display text. budgetTextListener writes edits back to
        // that field.
        if ((dirtyFlags & 0x30002800L) != 0L) {
            // read etStreet.text = viewModel.descriptionField.displayText
            TextViewBindingAdapter.setText(etStreet, descriptionFieldDisplayText);
        }
        // The local computed after the block gates the background, hint text and colour together,
        // so the three always change in the same pass.
        if (descriptionErrDirty != 0L) {
            ViewBindingsKt.setEditTextBackground(etStreet, descriptionFieldErrMessage, position);
            // read tvInfo.text = if (TextUtils.isEmpty(viewModel.descriptionField.errorMessage)) R.string.max_1000_chars else viewModel.descriptionField.errorMessage
            TextViewBindingAdapter.setText(tvInfo, hintTextString);
            // Text and colour come from the same isEmpty test, so they always agree.
            tvInfo.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 0x20102020L) != 0L) {
            // read etTown.text = viewModel.titleField.displayText
            TextViewBindingAdapter.setText(etTown, titleFieldDisplayText);
        }
        if ((dirtyFlags & 0x20082020L) != 0L) {
            // titleField's error drives etTown's background and the tvPaymentInfo text.
            ViewBindingsKt.setEditTextBackground(etTown, titleFieldErrMessage, position);
            // read tvPaymentInfo.text = viewModel.titleField.errorMessage
            TextViewBindingAdapter.setText(tvPaymentInfo, titleFieldErrMessage);
        }
        if ((dirtyFlags & 0x20012002L) != 0L) {
            // read etZipCode.text = viewModel.locationField.displayText
            TextViewBindingAdapter.setText(etZipCode, locationFieldDisplayText);
        }
        if ((dirtyFlags & 0x2000a002L) != 0L) {
            // locationField's error drives etZipCode's background and the tvTime text.
            ViewBindingsKt.setEditTextBackground(etZipCode, locationFieldErrMessage, position);
            // read tvTime.text = viewModel.locationField.errorMessage
            TextViewBindingAdapter.setText(tvTime, locationFieldErrMessage);
        }
        if ((dirtyFlags & 0x20042004L) != 0L) {
            // read txtInfo.text = viewModel.serviceField.displayText
            TextViewBindingAdapter.setText(txtInfo, serviceFieldDisplayText);
        }
        if ((dirtyFlags & 0x20022004L) != 0L) {
            // serviceField's error drives txtInfo's background and the tvTimeStr text.
            ViewBindingsKt.setEditTextBackground(txtInfo, serviceFieldErrMessage, position);
            // read tvTimeStr.text = viewModel.serviceField.errorMessage
            TextViewBindingAdapter.setText(tvTimeStr, serviceFieldErrMessage);
        }
        if ((dirtyFlags & 0x20002008L) != 0L) {
            // read groupA.visibility = if (viewModel.isRemote) View.VISIBLE else View.GONE
            groupA.setVisibility(groupAVisibility);
        }
        // One value sets both buttons, so this write never leaves option1 and option2 both
        // checked. Checking option1 here can fire jobTypeCheckedListener, which writes the same
        // value back and stops.
        if ((dirtyFlags & 0x20003000L) != 0L) {
            // read groupB.visibility = if (viewModel.isAnytime) View.VISIBLE else View.GONE
            groupB.setVisibility(groupBVisibility);
            // read option1.checked = viewModel.isAnytime
            CompoundButtonBindingAdapter.setChecked(option1, isAnytime);
            // read option2.checked = !viewModel.isAnytime
            CompoundButtonBindingAdapter.setChecked(option2, isNotAnytime);
        }
        if ((dirtyFlags & 0x20002100L) != 0L) {
            // read groupC.visibility = if (viewModel.hasDescription) View.VISIBLE else View.GONE
            groupC.setVisibility(groupCVisibility);
        }
        // Clickable and enabled both follow isEditable. With no view model the spinner is neither.
        if ((dirtyFlags & 0x20002040L) != 0L) {
            // read spinner.setClickable(viewModel.isEditable)
            spinner.setClickable(isEditable);
            // read spinner.setEnabled(viewModel.isEditable)
            spinner.setEnabled(isEditable);
        }
        // The title text changes only when isCreating, the view model or the full bit is dirty.
        if ((dirtyFlags & 0x20002010L) != 0L) {
            // read tvServiceType.text = if (viewModel.isCreating) R.string.edit_job else R.string.post_a_job
            TextViewBindingAdapter.setText(tvServiceType, totalTextString);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int code, View view) {
        // state is read once per click, so all of one click's handling uses the same listener.
        // With none set, every case does nothing.
        JobActionListener state = this.state;
        boolean stateNotNull = state != null;

        // Codes come from the ClickListener instances built in the constructor. An unknown code
        // falls to default and does nothing.
        switch (code) {
            case 1: {
                if (stateNotNull) {
                    // Code 1, from add.
                    state.onPrimaryClick();
                }
                break;
            }
            case 2: {
                if (stateNotNull) {
                    // Code 2, from etNumber.
                    state.onFinished();
                }
                break;
            }
            case 3: {
                if (stateNotNull) {
                    // Code 3, from txtInfo.
                    state.onSaved();
                }
                break;
            }
            case 4: {
                if (stateNotNull) {
                    // Code 4, from etZipCode.
                    state.onTertiaryClick();
                }
                break;
            }
            case 5: {
                if (stateNotNull) {
                    // Code 5, from etPhone.
                    state.onUpdated();
                }
                break;
            }
            case 6: {
                if (stateNotNull) {
                    // Code 6, from btnSend.
                    state.onSecondaryClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 1 are the same ids passed to notifyPropertyChanged in setViewModel and setState.
        // A value of the wrong type throws ClassCastException at the cast. Any other id returns
        // false, telling the caller the variable was not taken.
        if (16 == variableId) {
            setViewModel((AddUpdateJobViewModel) variable);
        }
        else if (1 == variableId) {
            setState((JobActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable JobActionListener state) {
        // Bit 0x4000 is outside executeBindings' outer mask, so the rebind writes no view. It only
        // makes hasPendingBindings report true until the next pass; clicks pick up the new state
        // directly.
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddUpdateJobViewModel viewModel) {
        // Bit 0x2000 is in every per-value mask, so the next pass re-reads all thirteen
        // observables of the new view model, moves each registration, and rewrites every bound
        // view. A null view model clears the registrations and applies the fallbacks.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the state-only bit 0x4000 that leads to no view
        // writes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits. Nothing is lost, because
            // 0x20000000 is in every mask and forces every value to be re-read.
            mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 1 :
                // The field slots are cast to FieldState while executeBindings registers a
                // ValidatedField, so ValidatedField must be assignable to FieldState for these
                // casts to succeed.
                return onChangeViewModelLocationField((FieldState) object, fieldId);
            case 2 :
                return onChangeViewModelServiceField((FieldState) object, fieldId);
            case 3 :
                return onChangeViewModelIsRemote((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsCreating((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitleField((FieldState) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBudgetField((FieldState) object, fieldId);
            case 8 :
                return onChangeViewModelHasDescription((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelScheduleField((FieldState) object, fieldId);
            case 10 :
                return onChangeViewModelCategoryField((FieldState) object, fieldId);
            case 11 :
                return onChangeViewModelDescriptionField((FieldState) object, fieldId);
            case 12 :
                return onChangeViewModelIsAnytime((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 is the whole-object change that ObservableBoolean.set reports. Bit 0x1 then
     * refreshes the btnSend enabled state.
     */
    private boolean onChangeViewModelCanSubmit(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 0 refreshes both the display text and the error (bit 0x2). Id 4 sets 0x8000, found only
     * in the error masks, and id 15 sets 0x10000, found only in the display masks. Other ids are
     * ignored.
     */
    private boolean onChangeViewModelLocationField(FieldState ViewModelLocationField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme for serviceField: 0 sets 0x4 for both values, 4 sets 0x20000 for the error, and
     * 15 sets 0x40000 for the display text.
     */
    private boolean onChangeViewModelServiceField(FieldState ViewModelServiceField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 re-evaluates only groupA's visibility.
     */
    private boolean onChangeViewModelIsRemote(ObservableBoolean ViewModelIsRemote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 re-evaluates only the tvServiceType title.
     */
    private boolean onChangeViewModelIsCreating(ObservableBoolean ViewModelIsCreating, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * titleField: 0 sets 0x20 for both values, 4 sets 0x80000 for the error, and 15 sets 0x100000
     * for the display text.
     */
    private boolean onChangeViewModelTitleField(FieldState ViewModelTitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 re-evaluates only the spinner's clickable and enabled states.
     */
    private boolean onChangeViewModelIsEditable(ObservableBoolean ViewModelIsEditable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * budgetField: 0 sets 0x80 for both values, 4 sets 0x200000 for the error, and 15 sets
     * 0x400000 for etName's text.
     */
    private boolean onChangeViewModelBudgetField(FieldState ViewModelBudgetField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 re-evaluates only groupC's visibility.
     */
    private boolean onChangeViewModelHasDescription(ObservableBoolean ViewModelHasDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * scheduleField: 0 sets 0x200 for both values, 4 sets 0x800000 for the error, and 15 sets
     * 0x1000000 for etPhone's text.
     */
    private boolean onChangeViewModelScheduleField(FieldState ViewModelScheduleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * categoryField: 0 sets 0x400 for both values, 4 sets 0x2000000 for the error, and 15 sets
     * 0x4000000 for etNumber's text.
     */
    private boolean onChangeViewModelCategoryField(FieldState ViewModelCategoryField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * descriptionField: 0 sets 0x800 for both values, 4 sets 0x8000000 for the error, hint and
     * colour, and 15 sets 0x10000000 for etStreet's text.
     */
    private boolean onChangeViewModelDescriptionField(FieldState ViewModelDescriptionField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 15: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 re-evaluates groupB's visibility and both radio buttons. It is also reached when
     * jobTypeCheckedListener writes isAnytime.
     */
    private boolean onChangeViewModelIsAnytime(ObservableBoolean ViewModelIsAnytime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
}

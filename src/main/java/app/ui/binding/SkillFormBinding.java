/*
 * Binds a form layout to an AddUpdateSkillViewModel and a ListActions presenter through one
 * dirty-flag bit mask. Setters and observable-change callbacks OR bits into dirtyFlags and request
 * a rebind. executeBindings then takes and clears the mask under the lock, reads only the
 * view-model values whose bits are set, re-registers listeners on them and pushes the results to
 * the views. Three inverse listeners write edits from the text input and two radio buttons back
 * into the view model, and three ClickListener instances route clicks by source id to presenter
 * methods.
 */
package app.ui.binding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.ui.listeners.ClickListener;
import app.profile.view.ListActions;
import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel;

import com.app.aydo.R;

import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.obrabex.profilesettings.databinding.AddUpdateSkillFragmentBinding;

public class SkillFormBinding extends AddUpdateSkillFragmentBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12–30 of the array built by mapBindings; the constructor casts each
     * slot to a view type, so an id's slot number and its cast must stay in step.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tvSkill, 13);
        sViewsWithIds.put(R.id.tvAttachDocs, 14);
        sViewsWithIds.put(R.id.rvAttachDocs, 15);
        sViewsWithIds.put(R.id.vLineDocs, 16);
        sViewsWithIds.put(R.id.tvAttachIntro, 17);
        sViewsWithIds.put(R.id.rvAttachIntro, 18);
        sViewsWithIds.put(R.id.vLineIntro, 19);
        sViewsWithIds.put(R.id.tvExpericence, 20);
        sViewsWithIds.put(R.id.rgExperience, 21);
        sViewsWithIds.put(R.id.vLineExp, 22);
        sViewsWithIds.put(R.id.tvCertified, 23);
        sViewsWithIds.put(R.id.rgCertified, 24);
        sViewsWithIds.put(R.id.vLineCertified, 25);
        sViewsWithIds.put(R.id.tvCertifiedLabelMessage, 26);
        sViewsWithIds.put(R.id.tvCertifiedAttachments, 27);
        sViewsWithIds.put(R.id.tvCertificationError, 28);
        sViewsWithIds.put(R.id.rvCertifiedAttachments, 29);
        sViewsWithIds.put(R.id.gAttachments, 30);
    }

    /**
     * Slot 0 of the bindings array, the layout root; its tag is cleared like those of the other
     * bound views.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * These three click listeners are created in the constructor with source ids 2, 3 and 1, and
     * onItemClicked switches on that id.
     */
    @Nullable
    public final View.OnClickListener attachDocsClickListener;
    @Nullable
    public final View.OnClickListener attachIntroClickListener;
    /**
     * Pending work: 0x1–0x20 are the six observed fields (local ids 0–5), 0x40 the view model,
     * 0x80 the presenter, 0x100 and 0x200 the validator's error message and text, 0x400 a full
     * refresh. It starts at -1, but invalidateAll in the constructor overwrites it with 0x400;
     * every read and write takes the lock on this.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener firstClickListener;


    /**
     * Runs from the TextWatcher that a full refresh installs on searchInput; it copies the current
     * text into the validator and does nothing while the view model or its formValidator is null.
     */
    public InverseBindingListener skillTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through viewModel.formValidator.setFromText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel
            AddUpdateSkillViewModel viewModel = filterViewModel;
            // viewModel.formValidator != null
            boolean viewModelFormValidatorJavaLangObjectNull = false;
            // viewModel.formValidator
            ValidatedField viewModelFormValidator = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFormValidator = viewModel.formValidator;

                viewModelFormValidatorJavaLangObjectNull = (viewModelFormValidator) != (null);
                if (viewModelFormValidatorJavaLangObjectNull) {


                    viewModelFormValidator.setFromText(callbackArg_0);
                }
            }

        }
    };
    /**
     * Attached to radioOpen; the checked state goes into isNameEditable, whose change returns
     * through onFieldChange as local id 2 and re-sets radioAll and radioOpen in the next pass.
     */
    public InverseBindingListener skillCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNameEditable
            //         is viewModel.isNameEditable.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioOpen.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isNameEditable != null
            boolean viewModelIsNameEditableJavaLangObjectNull = false;
            // viewModel.isNameEditable
            ObservableBoolean viewModelIsNameEditable = null;
            // viewModel
            AddUpdateSkillViewModel viewModel = filterViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsNameEditable = viewModel.isNameEditable;

                viewModelIsNameEditableJavaLangObjectNull = (viewModelIsNameEditable) != (null);
                if (viewModelIsNameEditableJavaLangObjectNull) {


                    viewModelIsNameEditable.set(callbackArg_0);
                }
            }

        }
    };
    /**
     * Same round trip for radioPending: the value goes into isLevelRequired, comes back as local
     * id 1, and updates dateGroup, radioClosed and radioPending.
     */
    public InverseBindingListener certifiedCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLevelRequired
            //         is viewModel.isLevelRequired.set((boolean) callbackArg_0)
            boolean callbackArg_0 = radioPending.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isLevelRequired != null
            boolean viewModelIsLevelRequiredJavaLangObjectNull = false;

            // viewModel
            AddUpdateSkillViewModel viewModel = filterViewModel;
            // viewModel.isLevelRequired
            ObservableBoolean viewModelIsLevelRequired = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsLevelRequired = viewModel.isLevelRequired;

                viewModelIsLevelRequiredJavaLangObjectNull = (viewModelIsLevelRequired) != (null);
                if (viewModelIsLevelRequiredJavaLangObjectNull) {


                    viewModelIsLevelRequired.set(callbackArg_0);
                }
            }

        }
    };

    /**
     * mapBindings walks root once and fills a 31-slot array: ids listed in sViewsWithIds go to
     * their slots, and the other slots come from views tagged for binding.
     */
    public SkillFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 6 as the local field count, one slot for each observable that executeBindings
     * registers under ids 0–5.
     */
    private SkillFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (ImageView) bindings[2]
                , (Button) bindings[9]
                , (EditText) bindings[3]
                , (Group) bindings[30]
                , (Group) bindings[11]
                , (Group) bindings[10]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[24]
                , (RadioGroup) bindings[21]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[29]
                , (Toolbar) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[28]
                , (TextView) bindings[23]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[25]
                , (View) bindings[16]
                , (View) bindings[22]
                , (View) bindings[19]
        );
        // The tags served only to find these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.clearIcon.setTag(null);
        this.applyButton.setTag(null);
        this.searchInput.setTag(null);
        this.typeGroup.setTag(null);
        this.dateGroup.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioAll.setTag(null);
        this.radioOpen.setTag(null);
        this.radioClosed.setTag(null);
        this.radioPending.setTag(null);
        this.resultText.setTag(null);
        this.emptyText.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        attachDocsClickListener = new ClickListener(this, 2);
        attachIntroClickListener = new ClickListener(this, 3);
        firstClickListener = new ClickListener(this, 1);
        // Replaces the -1 start value with 0x400 and requests the first rebind, so the first pass
        // attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String formValidatorDisplayText;
        String formValidatorErrorMessage;
        boolean isLevelRequiredGet;
        boolean isLevelRequiredNot;
        boolean isNameEditableGet;
        boolean isNameEditableNot;
        String titleText;
        int typeGroupVisibility;
        boolean isSaveEnabledGet;
        int dateGroupVisibility;
        // Taking and zeroing the mask together under the lock means a change flagged while this
        // pass runs stays in dirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // viewModel
        AddUpdateSkillViewModel viewModel = filterViewModel;

        // 0x77f is every bit except 0x80, so a presenter change alone skips all view-model reads;
        // clicks read the presenter only when they happen.
        if ((dirtyFlags & 0x77fL) != 0) {

            // 0x741 covers the validator itself, its two properties, a new view model and a full
            // refresh.
            if ((dirtyFlags & 0x741L) != 0) {
                ValidatedField formValidator = null;
                if (viewModel != null) {
                    // read viewModel.formValidator
                    formValidator = viewModel.formValidator;
                }
                // updateRegistration moves the listener at local id 0 onto the current
                // formValidator and drops the one on a replaced instance; with null it only
                // unregisters.
                updateRegistration(0, formValidator);

                formValidatorDisplayText = null;
                // Example: the validator reports property id 4, onChangeViewModelFormValidator
                // sets 0x100, and 0x100 & 0x641 is 0, so the display text is not re-read, while
                // 0x100 & 0x541 is nonzero and the error message is.
                if ((dirtyFlags & 0x641L) != 0 && formValidator != null) {
                    // read viewModel.formValidator.displayText
                    formValidatorDisplayText = formValidator.getDisplayText();
                }
                formValidatorErrorMessage = null;
                if ((dirtyFlags & 0x541L) != 0 && formValidator != null) {
                    // read viewModel.formValidator.errorMessage
                    formValidatorErrorMessage = formValidator.errorMessage;
                }
            } else {
                // These nulls never reach a view, because each apply step below tests the same
                // mask as the branch that computes its value.
                formValidatorErrorMessage = null;
                formValidatorDisplayText = null;
            }

            if ((dirtyFlags & 0x442L) != 0) {
                ObservableBoolean isLevelRequired = null;
                if (viewModel != null) {
                    // read viewModel.isLevelRequired
                    isLevelRequired = viewModel.isLevelRequired;
                }
                updateRegistration(1, isLevelRequired);

                // A null view model or ObservableBoolean counts as false.
                isLevelRequiredGet = false;
                if (isLevelRequired != null) {
                    isLevelRequiredGet = isLevelRequired.get();
                }
                if ((dirtyFlags & 0x442L) != 0) {
                    if (isLevelRequiredGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                isLevelRequiredNot = !isLevelRequiredGet;
                // Example: isLevelRequired true shows dateGroup and checks radioPending; false
                // hides it with GONE and checks radioClosed.
                dateGroupVisibility = isLevelRequiredGet ? View.VISIBLE : View.GONE;
            } else {
                isLevelRequiredGet = false;
                isLevelRequiredNot = false;
                dateGroupVisibility = 0;
            }

            if ((dirtyFlags & 0x444L) != 0) {
                ObservableBoolean isNameEditable = null;
                if (viewModel != null) {
                    // read viewModel.isNameEditable
                    isNameEditable = viewModel.isNameEditable;
                }
                updateRegistration(2, isNameEditable);

                isNameEditableGet = false;
                if (isNameEditable != null) {
                    isNameEditableGet = isNameEditable.get();
                }
                // radioAll and radioOpen always receive opposite values from this pair.
                isNameEditableNot = !isNameEditableGet;
            } else {
                isNameEditableGet = false;
                isNameEditableNot = false;
            }

            if ((dirtyFlags & 0x448L) != 0) {
                ObservableBoolean isLoaded = null;
                if (viewModel != null) {
                    // read viewModel.isLoaded
                    isLoaded = viewModel.isLoaded;
                }
                updateRegistration(3, isLoaded);

                boolean isLoadedGet = false;
                if (isLoaded != null) {
                    isLoadedGet = isLoaded.get();
                }
                if ((dirtyFlags & 0x448L) != 0) {
                    if (isLoadedGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The title is read from string resources through emptyText: edit_skill when
                // isLoaded is true, add_skill otherwise, which includes a null view model.
                if (isLoadedGet) {
                    titleText = emptyText.getResources().getString(R.string.edit_skill);
                } else {
                    titleText = emptyText.getResources().getString(R.string.add_skill);
                }
            } else {
                titleText = null;
            }

            if ((dirtyFlags & 0x450L) != 0) {
                ObservableBoolean isSaveEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isSaveEnabled
                    isSaveEnabled = viewModel.isSaveEnabled;
                }
                updateRegistration(4, isSaveEnabled);

                isSaveEnabledGet = false;
                if (isSaveEnabled != null) {
                    isSaveEnabledGet = isSaveEnabled.get();
                }
            } else {
                isSaveEnabledGet = false;
            }

            if ((dirtyFlags & 0x460L) != 0) {
                ObservableBoolean isAttachmentsRequired = null;
                if (viewModel != null) {
                    // read viewModel.isAttachmentsRequired
                    isAttachmentsRequired = viewModel.isAttachmentsRequired;
                }
                updateRegistration(5, isAttachmentsRequired);

                boolean isAttachmentsRequiredGet = false;
                if (isAttachmentsRequired != null) {
                    isAttachmentsRequiredGet = isAttachmentsRequired.get();
                }
                if ((dirtyFlags & 0x460L) != 0) {
                    if (isAttachmentsRequiredGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // This is the reverse of dateGroup: typeGroup is hidden when attachments are
                // required and shown otherwise, so a null view model leaves it visible.
                typeGroupVisibility = isAttachmentsRequiredGet ? View.GONE : View.VISIBLE;
            } else {
                typeGroupVisibility = 0;
            }
        } else {
            // Reaching this branch means at most 0x80 is set, and no apply block below tests that
            // bit, so these defaults are never shown.
            typeGroupVisibility = 0;
            titleText = null;
            dateGroupVisibility = 0;
            formValidatorErrorMessage = null;
            formValidatorDisplayText = null;
            isNameEditableGet = false;
            isNameEditableNot = false;
            isLevelRequiredGet = false;
            isLevelRequiredNot = false;
            isSaveEnabledGet = false;
        }
        // Only a full refresh attaches the click listeners, the text watcher and the two radio
        // inverse listeners; passes triggered by a single field skip this block.
        if ((dirtyFlags & 0x400L) != 0) {

            clearIcon.setOnClickListener(firstClickListener);
            applyButton.setOnClickListener(attachIntroClickListener);
            searchInput.setOnClickListener(attachDocsClickListener);
            // The watcher's only callback is the inverse listener, so every text change is written
            // back to the validator.
            TextViewBindingAdapter.setTextWatcher(searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, skillTextListener);
            // With a null change listener, setListeners installs only the inverse listener on each
            // radio button.
            CompoundButtonBindingAdapter.setListeners(radioOpen, null, skillCheckedListener);
            CompoundButtonBindingAdapter.setListeners(radioPending, null, certifiedCheckedListener);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            // Runs on an isSaveEnabled change, a new view model or a full refresh; false, which
            // includes a missing view model, disables the button.
            applyButton.setEnabled(isSaveEnabledGet);
        }
        if ((dirtyFlags & 0x641L) != 0) {

            // This writes into the same field that the text watcher observes; setText skips text
            // that is unchanged, which stops the watcher and this call from feeding each other.
            TextViewBindingAdapter.setText(searchInput, formValidatorDisplayText);
        }
        if ((dirtyFlags & 0x541L) != 0) {

            // The same error message goes to setEditTextBackground for searchInput and into
            // resultText, and a null message goes to both.
            ViewBindingsKt.setEditTextBackground(searchInput, formValidatorErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(resultText, formValidatorErrorMessage);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            typeGroup.setVisibility(typeGroupVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            dateGroup.setVisibility(dateGroupVisibility);
            CompoundButtonBindingAdapter.setChecked(radioClosed, isLevelRequiredNot);
            CompoundButtonBindingAdapter.setChecked(radioPending, isLevelRequiredGet);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            CompoundButtonBindingAdapter.setChecked(radioAll, isNameEditableNot);
            CompoundButtonBindingAdapter.setChecked(radioOpen, isNameEditableGet);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            TextViewBindingAdapter.setText(emptyText, titleText);
        }
    }
    /**
     * Reports work while any dirty bit is set, which is the case from construction until the first
     * pass clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the mask to 0x400 instead of OR-ing it in; every mask tested in executeBindings
     * includes 0x400, so this one bit refreshes everything and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 validator, 1 isLevelRequired, 2
     * isNameEditable, 3 isLoaded, 4 isSaveEnabled, 5 isAttachmentsRequired. A true result asks for
     * a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFormValidator((FieldState) object, fieldId);
            case 1:
                return onChangeViewModelIsLevelRequired((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsNameEditable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsLoaded((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsSaveEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsAttachmentsRequired((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognised property id sets its own bit so the next pass refreshes only what that
     * property feeds; any other id returns false and leaves the views alone.
     */
    private boolean onChangeViewModelFormValidator(FieldState observableField, int bindingId) {
        // 0 stands for any property; 4 and 15 are the error message and the text
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (bindingId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (bindingId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean reports its changes with id 0, so each of these handlers flags its bit for
     * id 0 and ignores any other id.
     */
    private boolean onChangeViewModelIsLevelRequired(ObservableBoolean observableField, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNameEditable(ObservableBoolean observableField, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoaded(ObservableBoolean observableField, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaveEnabled(ObservableBoolean observableField, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAttachmentsRequired(ObservableBoolean observableField, int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x80 appears in no mask in executeBindings, so setting the presenter changes no view;
     * onItemClicked uses the new value on the next click.
     */
    @Override
    public void setPresenter(@Nullable ListActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x40 is in every view-model mask, so the next pass re-reads all six observables from the new
     * model and moves their registrations to it.
     */
    @Override
    public void setViewModel(@Nullable AddUpdateSkillViewModel viewModel) {
        this.filterViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Any id other than 16 and 1 returns false, so a caller can tell that the variable belongs to
     * no field here; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: viewModel, 1: presenter
        if (16 == variableId) {
            setViewModel((AddUpdateSkillViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ListActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * sourceId is the id each ClickListener was built with: 1 from firstClickListener on
     * clearIcon, 2 from attachDocsClickListener on searchInput, 3 from attachIntroClickListener on
     * applyButton. With no presenter set a click does nothing, and unknown ids fall through the
     * switch.
     */
    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ListActions presenter = this.presenter;


        switch (sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onNextPage();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onPageError();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onPageLoaded();
                }
                break;
            }
        }
    }
}

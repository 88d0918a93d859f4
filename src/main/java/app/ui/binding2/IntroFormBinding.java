/*
 * Binds a form's three text inputs, their labels, a visibility group and five click targets to a
 * TransportationViewModel and a PermissionCallbacks. Setters and observable-field callbacks OR
 * bits into mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots
 * and clears those bits, reads only the view-model values they call for, re-registers observers on
 * the three validators and the isOtherSelected flag, then writes text, backgrounds, colours and
 * visibility. Typing flows back through three InverseBindingListeners into each validator's
 * fromText, and clicks return through ViewClickListener ids to onItemClick; bit 0x1000 is the full
 * rebind the constructor queues.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.aydo.R;

import app.obrabex.authentication.vm.TransportationViewModel;
import app.callbacks.PermissionCallbacks;
import app.ui.callback.ViewClickListener;
import app.ui.common.ViewBindingsKt;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.widget.Position;
import app.obrabex.authentication.databinding.AdditionalInformationFragmentBinding;

public class IntroFormBinding extends AdditionalInformationFragmentBinding implements ViewClickListener.ClickCallback {

    /**
     * Views that have ids but no binding expressions, mapped to slots 12 to 22 of the 23-entry
     * array mapBindings fills. The private constructor casts array entries by these same indices,
     * so an index changed here must change there too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvtagline, 14);
        sViewsWithIds.put(R.id.tvIntro, 15);
        sViewsWithIds.put(R.id.vLineIntro, 16);
        sViewsWithIds.put(R.id.tvIwantTo, 17);
        sViewsWithIds.put(R.id.vLineIWantTo, 18);
        sViewsWithIds.put(R.id.tvTransportation, 19);
        sViewsWithIds.put(R.id.rvMeansOfTransportation, 20);
        sViewsWithIds.put(R.id.vLineTransportation, 21);
        sViewsWithIds.put(R.id.tvLanguages, 22);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        // Reads emailInput's current text and hands it to otherValidator.setFromText; if the view
        // model or that validator is null, the edit is dropped rather than queued. The watcher is
        // attached only in the full-rebind pass, so nothing arrives here before the first
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.otherValidator.fromText
            String fromText = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TransportationViewModel viewModel = IntroFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.otherValidator != null
                boolean ViewModelSendPhoneValidatornull = false;
                // viewModel.otherValidator
                ValidatedField ViewModelSendPhoneValidator = viewModel.otherValidator;

                ViewModelSendPhoneValidatornull = (ViewModelSendPhoneValidator) != (null);
                if (ViewModelSendPhoneValidatornull) {
                    ViewModelSendPhoneValidator.setFromText(fromText);
                }
            }
        }
    };
    /**
     * Same route, from phoneInput into extraValidator.
     */
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.extraValidator.fromText
            String fromText = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TransportationViewModel viewModel = IntroFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.extraValidator != null
                boolean ViewModelSendPhoneValidatornull = false;
                // viewModel.extraValidator
                ValidatedField ViewModelSendPhoneValidator = viewModel.extraValidator;

                ViewModelSendPhoneValidatornull = (ViewModelSendPhoneValidator) != (null);
                if (ViewModelSendPhoneValidatornull) {
                    ViewModelSendPhoneValidator.setFromText(fromText);
                }
            }
        }
    };
    /**
     * Same route, from codeInput into transportValidator.
     */
    public InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.transportValidator.fromText
            String fromText = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TransportationViewModel viewModel = IntroFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.transportValidator != null
                boolean ViewModelSendPhoneValidatornull = false;
                // viewModel.transportValidator
                ValidatedField ViewModelSendPhoneValidator = viewModel.transportValidator;

                ViewModelSendPhoneValidatornull = (ViewModelSendPhoneValidator) != (null);
                if (ViewModelSendPhoneValidatornull) {
                    ViewModelSendPhoneValidator.setFromText(fromText);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 to 0x8 are the four observed objects (extraValidator,
     * isOtherSelected, transportValidator, otherValidator), 0x10 the view model and 0x20 the
     * callbacks. 0x40 to 0x800 are field-level changes of the three validators, two bits each, and
     * 0x1000 is the full rebind. Starting at -1 leaves everything pending until the constructor
     * narrows it to 0x1000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each ViewClickListener is built with the id that comes back as sourceId in onItemClick: 1
     * opens the gallery, 2 retries, 3 opens the camera, 4 cancels and 5 dismisses.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Public entry: mapBindings resolves the layout's views into a 23-entry array before the
     * private constructor casts and stores them.
     */
    public IntroFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    /**
     * 4 is the number of observable-field registration slots; updateRegistration uses exactly ids
     * 0 to 3, and onFieldChange dispatches on the same ids.
     */
    private IntroFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (Button) bindings[10]
                , (EditText) bindings[4]
                , (EditText) bindings[8]
                , (EditText) bindings[2]
                , (Group) bindings[11]
                , (RecyclerView) bindings[20]
                , (Toolbar) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[9]
                , (CheckedTextView) bindings[7]
                , (CheckedTextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (View) bindings[18]
                , (View) bindings[16]
                , (View) bindings[21]
        );
        this.icon.setTag(null);
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.formGroup.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.termsCheck.setTag(null);
        this.policyCheck.setTag(null);
        this.errorText.setTag(null);
        // Bound views have their tags cleared once resolved, and setRootTag ties this binding to
        // the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback3 = new ViewClickListener(this, 3);
        // The click listeners must exist before this call, because the queued full-rebind pass
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing loses no work, because 0x1000 lies in every mask
     * executeBindings tests, so each value is re-read and each view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 16 routes to setViewModel and id 1 to setState, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((TransportationViewModel) variable);
        }
        else if (1 == variableId) {
            setState((PermissionCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. The return value
     * says whether a dirty bit was set, so an unknown slot or field id returns false having set
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtraValidator((FieldState) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtherSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTransportValidator((FieldState) object, fieldId);
            case 3 :
                return onChangeViewModelOtherValidator((FieldState) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (any property) sets the same low bit as the slot itself. fieldId 4 sets 0x40,
     * which only the error-message path reads, and fieldId 15 sets 0x80, which only the
     * display-text path reads.
     */
    private boolean onChangeViewModelExtraValidator(FieldState viewModelExtraValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 matters, since an ObservableBoolean reports its single value that way; this
     * bit feeds the formGroup visibility.
     */
    private boolean onChangeViewModelIsOtherSelected(ObservableBoolean viewModelIsOtherSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as the extra validator, with bits 0x4, 0x100 (error message) and 0x200 (display
     * text).
     */
    private boolean onChangeViewModelTransportValidator(FieldState viewModelTransportValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme, with bits 0x8, 0x400 (error message, title text and colour) and 0x800 (display
     * text).
     */
    private boolean onChangeViewModelOtherValidator(FieldState viewModelOtherValidator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below reads a value only when its mask is hit. It then calls updateRegistration
     * so the observer follows the current view model's object, and after setViewModel the old
     * objects no longer drive this binding.
     */
    @Override
    public void executeBindings() {
        Position position = Position.ALL;
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransportationViewModel viewModel = this.viewModel;
        String viewModelExtraValidatorDisplayText;
        String viewModelExtraValidatorErrorMessage;
        int viewModelIsOtherSelectedViewVISIBLEViewGONE;
        String viewModelTransportValidatorErrorMessage;
        String viewModelOtherValidatorDisplayText;
        String viewModelOtherValidatorErrorMessage;
        int otherErrorLabelColor;
        String viewModelTransportValidatorDisplayText;
        boolean otherErrorMessageEmpty;

        // 0x1fdf is every bit except 0x20, so a callbacks-only change reaches no view; the
        // callbacks are read only inside onItemClick.
        if ((dirtyFlags & 0x1fdfL) != 0L) {
            if ((dirtyFlags & 0x10d1L) != 0L) {
                ValidatedField viewModelExtraValidator;
                if (viewModel != null) {
                    // read viewModel.extraValidator
                    viewModelExtraValidator = viewModel.extraValidator;
                } else {
                    viewModelExtraValidator = null;
                }
                updateRegistration(0, viewModelExtraValidator);
                // Example: extraValidator reporting fieldId 15 leaves dirtyFlags at 0x80. That
                // passes 0x10d1 and 0x1091 but not 0x1051, so only the display text is re-read and
                // phoneInput's text rewritten, while its background and subtitle keep their
                // values.
                viewModelExtraValidatorDisplayText = (dirtyFlags & 0x1091L) != 0L && viewModelExtraValidator != null
                        ? viewModelExtraValidator.getDisplayText() : null;
                if ((dirtyFlags & 0x1051L) != 0L && viewModelExtraValidator != null) {
                    viewModelExtraValidatorErrorMessage = viewModelExtraValidator.errorMessage;
                } else {
                    viewModelExtraValidatorErrorMessage = null;
                }
            } else {
                viewModelExtraValidatorErrorMessage = null;
                viewModelExtraValidatorDisplayText = null;
            }
            // Mask 0x1012 covers the full rebind, a new view model or an isOtherSelected change.
            long visibilityDirtyFlags = dirtyFlags & 0x1012L;
            if (visibilityDirtyFlags != 0L) {
                ObservableBoolean viewModelIsOtherSelected;
                if (viewModel != null) {
                    // read viewModel.isOtherSelected
                    viewModelIsOtherSelected = viewModel.isOtherSelected;
                } else {
                    viewModelIsOtherSelected = null;
                }
                updateRegistration(1, viewModelIsOtherSelected);
                boolean isOtherSelected;
                if (viewModelIsOtherSelected != null) {
                    isOtherSelected = viewModelIsOtherSelected.get();
                } else {
                    isOtherSelected = false;
                }
                if (visibilityDirtyFlags != 0L) {
                    dirtyFlags |= isOtherSelected ? 0x40000L : 0x20000L;
                }
                // A missing view model or flag counts as false, so formGroup stays GONE until
                // isOtherSelected is true, which gives VISIBLE.
                if (!isOtherSelected) {
                    viewModelIsOtherSelectedViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelIsOtherSelectedViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelIsOtherSelectedViewVISIBLEViewGONE = 0;
            }
            // Transport validator: 0x200 gates the display text for codeInput, and 0x100 gates the
            // error message for its background and errorText.
            if ((dirtyFlags & 0x1314L) != 0L) {
                ValidatedField viewModelTransportValidator;
                if (viewModel != null) {
                    // read viewModel.transportValidator
                    viewModelTransportValidator = viewModel.transportValidator;
                } else {
                    viewModelTransportValidator = null;
                }
                updateRegistration(2, viewModelTransportValidator);
                if ((dirtyFlags & 0x1214L) != 0L && viewModelTransportValidator != null) {
                    viewModelTransportValidatorDisplayText = viewModelTransportValidator.getDisplayText();
                } else {
                    viewModelTransportValidatorDisplayText = null;
                }
                if ((dirtyFlags & 0x1114L) != 0L && viewModelTransportValidator != null) {
                    viewModelTransportValidatorErrorMessage = viewModelTransportValidator.errorMessage;
                } else {
                    viewModelTransportValidatorErrorMessage = null;
                }
            } else {
                viewModelTransportValidatorErrorMessage = null;
                viewModelTransportValidatorDisplayText = null;
            }
            // Other validator: 0x800 gates emailInput's text, and 0x400 gates the error message
            // that also drives the title label's text and colour.
            if ((dirtyFlags & 0x1c18L) != 0L) {
                ValidatedField viewModelOtherValidator;
                if (viewModel != null) {
                    // read viewModel.otherValidator
                    viewModelOtherValidator = viewModel.otherValidator;
                } else {
                    viewModelOtherValidator = null;
                }
                updateRegistration(3, viewModelOtherValidator);
                viewModelOtherValidatorDisplayText = (dirtyFlags & 0x1818L) != 0L && viewModelOtherValidator != null
                        ? viewModelOtherValidator.getDisplayText() : null;
                long otherErrorDirtyFlags = dirtyFlags & 0x1418L;
                if (otherErrorDirtyFlags != 0L) {
                    if (viewModelOtherValidator != null) {
                        viewModelOtherValidatorErrorMessage = viewModelOtherValidator.errorMessage;
                    } else {
                        viewModelOtherValidatorErrorMessage = null;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a validator with no message,
                    // or no validator at all, picks the normal label colour and the length hint.
                    otherErrorMessageEmpty = TextUtils.isEmpty(viewModelOtherValidatorErrorMessage);
                    if (otherErrorDirtyFlags != 0L) {
                        if (otherErrorMessageEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    // label keeps its normal colour while there is no error message
                    otherErrorLabelColor = ViewDataBinding.getColorFromResource(this.title,
                            otherErrorMessageEmpty ? R.color.label_color_for_field : R.color.error_label_clr_for_field);
                } else {
                    viewModelOtherValidatorErrorMessage = null;
                    otherErrorLabelColor = 0;
                    otherErrorMessageEmpty = false;
                }
            } else {
                viewModelOtherValidatorErrorMessage = null;
                otherErrorLabelColor = 0;
                otherErrorMessageEmpty = false;
                viewModelOtherValidatorDisplayText = null;
            }
        } else {
            // Every write below is gated by a mask inside 0x1fdf, so these defaults only satisfy
            // definite assignment and never reach a view.
            viewModelOtherValidatorErrorMessage = null;
            viewModelExtraValidatorErrorMessage = null;
            viewModelExtraValidatorDisplayText = null;
            otherErrorLabelColor = 0;
            viewModelTransportValidatorDisplayText = null;
            viewModelIsOtherSelectedViewVISIBLEViewGONE = 0;
            viewModelTransportValidatorErrorMessage = null;
            otherErrorMessageEmpty = false;
            viewModelOtherValidatorDisplayText = null;
        }
        // When 0x1418 is clear, titleText stays null, but the title is not touched because the
        // write below uses the same mask.
        long otherErrorFlags = dirtyFlags & 0x1418L;
        // without an error message the label shows the length hint
        String titleText = otherErrorFlags != 0L
                ? otherErrorMessageEmpty ? this.title.getResources().getString(R.string.max_1000_chars) : viewModelOtherValidatorErrorMessage
                : null;
        // 0x1000: full rebind
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached once per full rebind: icon, submitButton, phoneInput, termsCheck and
            // policyCheck get click ids 1, 5, 4, 3 and 2. The three inputs get text watchers that
            // feed their validators, so phoneInput carries both a click listener and a watcher.
            this.icon.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, firstFieldListener);
            this.phoneInput.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, thirdFieldListener);
            this.termsCheck.setOnClickListener(mCallback3);
            this.policyCheck.setOnClickListener(mCallback2);
        }
        // emailInput's text comes from otherValidator. The adapter's setText skips the write when
        // the text already matches, so echoing a typed value back does not refire the watcher.
        if ((dirtyFlags & 0x1818L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelOtherValidatorDisplayText);
        }
        if (otherErrorFlags != 0) {
            ViewBindingsKt.setEditTextBackground(this.emailInput, viewModelOtherValidatorErrorMessage, position);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setTextColor(otherErrorLabelColor);
        }
        // phoneInput shows extraValidator's text; its error goes to the input background and to
        // subtitle.
        if ((dirtyFlags & 0x1091L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelExtraValidatorDisplayText);
        }
        if ((dirtyFlags & 0x1051L) != 0) {
            ViewBindingsKt.setEditTextBackground(this.phoneInput, viewModelExtraValidatorErrorMessage, position);
            TextViewBindingAdapter.setText(this.subtitle, viewModelExtraValidatorErrorMessage);
        }
        // codeInput pairs with transportValidator, and its error goes to errorText.
        if ((dirtyFlags & 0x1214L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelTransportValidatorDisplayText);
        }
        if ((dirtyFlags & 0x1114L) != 0) {
            ViewBindingsKt.setEditTextBackground(this.codeInput, viewModelTransportValidatorErrorMessage, position);
            TextViewBindingAdapter.setText(this.errorText, viewModelTransportValidatorErrorMessage);
        }
        // Uses the same 0x1012 mask as the block that computed the visibility, so the value
        // written is never the 0 default.
        if ((dirtyFlags & 0x1012L) != 0) {
            this.formGroup.setVisibility(viewModelIsOtherSelectedViewVISIBLEViewGONE);
        }
    }

    /**
     * With no state set, or a sourceId outside 1 to 5, the click does nothing; the ids match those
     * given to the ViewClickListeners in the constructor.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // state
        PermissionCallbacks state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = false;

        switch(sourceId) {
            case 5: {
                // state.dismiss()
                stateJavaLangObjectNull = ((state) != (null));
                if (stateJavaLangObjectNull) {
                    state.dismiss();
                }
                break;
            }
            case 4: {
                // state.cancel()
                stateJavaLangObjectNull = ((state) != (null));
                if (stateJavaLangObjectNull) {
                    state.cancel();
                }
                break;
            }
            case 1: {
                // state.openGallery()
                stateJavaLangObjectNull = ((state) != (null));
                if (stateJavaLangObjectNull) {
                    state.openGallery();
                }
                break;
            }
            case 3: {
                // state.openCamera()
                stateJavaLangObjectNull = ((state) != (null));
                if (stateJavaLangObjectNull) {
                    state.openCamera();
                }
                break;
            }
            case 2: {
                // state.retry()
                stateJavaLangObjectNull = ((state) != (null));
                if (stateJavaLangObjectNull) {
                    state.retry();
                }
                break;
            }
        }
    }

    /**
     * Sets 0x20, which no executeBindings mask reads, so the requested rebind changes no view; the
     * new callbacks take effect on the next click.
     */
    @Override
    public void setState(@Nullable PermissionCallbacks state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * 0x10 sits in every value-reading mask, so a new view model re-reads all validators and the
     * flag and moves the four observer registrations to its objects.
     */
    @Override
    public void setViewModel(@Nullable TransportationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}

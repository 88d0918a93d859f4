/*
 * Binds an email-change screen to an AnsweredQuestionViewModel and a SelectionListener handler,
 * both kept in inherited fields. Setting either variable, or a change reported by the view model's
 * emailField or codeField, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits and refreshes only the views whose mask matches. The email EditText is
 * two-way: its text watcher writes typed text into emailField, and emailField's display text,
 * error message and validity flow back to the input, tvHint and the submit button.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.aydo.R;

import app.ui.callback.ViewClickListener;

public class EmailChangeBinding extends FaqBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.vChange, 8);
        sViewsWithIds.put(R.id.ivEmail, 9);
        sViewsWithIds.put(R.id.tvCurrentEmailLabel, 10);
        sViewsWithIds.put(R.id.vCEmail, 11);
        sViewsWithIds.put(R.id.tvNewEmail, 12);
        sViewsWithIds.put(R.id.vEndEMail, 13);
    }

    /**
     * Bits: 0x1 emailField as a whole, 0x2 codeField, 0x4 view model set, 0x8 handler set, 0x10
     * emailField error message, 0x20 emailField text, 0x40 emailField validity, 0x80 full rebind.
     * It starts with every bit set, and the constructor's invalidateAll replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener saveCallback;
    @Nullable
    public final android.view.View.OnClickListener cancelCallback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInverseBinding = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailField
            //         is ValidatedField.setFromText((java.lang.String) callbackArg_0)
            java.lang.String emailFieldTextJavaLangObjectNull = null;
            app.obrabex.authentication.vm.AnsweredQuestionViewModel viewModel = EmailChangeBinding.this.viewModel;
            app.validation.ValidatedField viewModelEmailField = null;
            boolean viewModelEmailFieldNull = false;
            boolean viewModelEmailFieldTextJavaLangObjectNull = false;

            // current text
            emailFieldTextJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputOne);

            // viewModel != null
            viewModelEmailFieldNull = (viewModel) != (null);
            if (viewModelEmailFieldNull) {


                viewModelEmailField = viewModel.emailField;
                // viewModel.emailField != null
                viewModelEmailFieldTextJavaLangObjectNull = (viewModelEmailField) != (null);
                if (viewModelEmailFieldTextJavaLangObjectNull) {



                    viewModelEmailField.setFromText(((java.lang.String) (emailFieldTextJavaLangObjectNull)));
                }
            }
        }
    };

    public EmailChangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 14 slots: 0 is the root ScrollView, 1 to 5 are the views with
        // binding expressions, and 6 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private EmailChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[13]
        );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.ivBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.etInputOne.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvCurrentEmail.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        saveCallback = new ViewClickListener(this, 1);
        cancelCallback = new ViewClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings installs the listeners and
        // reads every field.
        invalidateAll();
    }

    /**
     * Position 1 comes from saveCallback and position 2 from cancelCallback. handler is read at
     * click time, so clicks do nothing while it is null, and setting it needs no view update.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // items presenter != null
        boolean itemsPresenterJavaLangObjectNull = false;
        // presenter
        app.callbacks.SelectionListener refsPresenter = handler;



        // executeBindings gives ivBack saveCallback and btnSubmit cancelCallback, so a tap on the
        // back icon calls onSelect and a tap on submit calls onClear.
        switch(position) {
            case 1: {

                itemsPresenterJavaLangObjectNull = (refsPresenter) != (null);
                if (itemsPresenterJavaLangObjectNull) {


                    refsPresenter.onSelect();
                }

                break;
            }
            case 2: {

                itemsPresenterJavaLangObjectNull = (refsPresenter) != (null);
                if (itemsPresenterJavaLangObjectNull) {


                    refsPresenter.onClear();
                }

                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // update sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables of viewModel
        app.obrabex.authentication.vm.AnsweredQuestionViewModel viewModel = EmailChangeBinding.this.viewModel;
        // variables of viewModel.emailField
        app.validation.ValidatedField viewModelEmailField = null;
        boolean viewModelEmailFieldIsValid = false;
        java.lang.String viewModelEmailFieldDisplayText = null;
        java.lang.String viewModelEmailFieldErrorMessage = null;
        // viewModel.codeField
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
        java.lang.String viewModelCodeFieldGet = null;

        // 0xf7 is every bit except 0x8, so a handler change on its own reads nothing from the view
        // model.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xf5 leaves out 0x2 and 0x8: only emailField changes, a new view model or a full
            // rebind re-read emailField.
            if ((dirtyFlags & 0xf5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailField
                    viewModelEmailField = viewModel.emailField;
                }
                // Moves observer slot 0 onto the current emailField, so its notifications reach
                // onFieldChange with localFieldId 0. With a null view model the slot is cleared.
                updateRegistration(0, viewModelEmailField);


                // Each sub-mask is 0x85 (full rebind, view model, whole field) plus one property
                // bit. For example, an error-message change sets 0x10, which matches 0x95 but not
                // 0xa5 or 0xc5, so only errorMessage is re-read and the text in the input is left
                // alone.
                if ((dirtyFlags & 0xa5L) != 0) {
                    if (viewModelEmailField != null) {
                        // read viewModel.emailField display text
                        viewModelEmailFieldDisplayText = viewModelEmailField.getDisplayText();
                    }
                }
                if ((dirtyFlags & 0x95L) != 0) {
                    if (viewModelEmailField != null) {
                        // read viewModel.emailField.errorMessage
                        viewModelEmailFieldErrorMessage = viewModelEmailField.errorMessage;
                    }
                }
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModelEmailField != null) {
                        // read viewModel.emailField.isValid
                        viewModelEmailFieldIsValid = viewModelEmailField.isValid();
                    }
                }
            }
            // 0x86 is full rebind, view model or codeField, the only bits that can change
            // codeField's value.
            if ((dirtyFlags & 0x86L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeField
                    viewModelCodeField = viewModel.codeField;
                }
                // Slot 1 follows codeField in the same way that slot 0 follows emailField.
                updateRegistration(1, viewModelCodeField);


                if (viewModelCodeField != null) {
                    // read viewModel.codeField.get()
                    viewModelCodeFieldGet = viewModelCodeField.get();
                }
            }
        }
        // Listeners and the text watcher are installed only on a full rebind. The callbacks read
        // handler and viewModel when they run, so later variable changes need no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(saveCallback);
            this.btnSubmit.setOnClickListener(cancelCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputOne, null, null, null, emailInverseBinding);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // With a null view model or emailField the flag stays false, so the button is
            // disabled.
            this.btnSubmit.setEnabled(viewModelEmailFieldIsValid);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputOne, viewModelEmailFieldDisplayText);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            // The same error message drives both the input's background and tvHint, so both
            // refresh together on bit 0x10.
            app.ui.common.ViewBindingsKt.setEditTextBackground(this.etInputOne, viewModelEmailFieldErrorMessage, app.widget.Position.ALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelEmailFieldErrorMessage);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // tvCurrentEmail shows codeField's value, or null when the view model or codeField is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentEmail, viewModelCodeFieldGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the registration slot it came from: 0 for emailField and 1 for
        // codeField. Returning true schedules a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailField((app.validation.fields.FieldState) object, fieldId);
            case 1 :
                return onChangeViewModelCodeField(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(app.validation.fields.FieldState ViewModelEmailField, int fieldId) {
        // fieldId 0 reports that the whole object changed, so it sets the emailField bit that
        // every emailField mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // text
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isValid
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id returns false, and no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        // codeField is handled only for whole-value changes, id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable app.callbacks.SelectionListener Handler) {
        // Bit 0x8 appears in none of executeBindings' masks, so the rebind requested here updates
        // no view.
        handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.AnsweredQuestionViewModel ViewModel) {
        // Bit 0x4 is in every view-model mask, so all emailField and codeField views refresh and
        // both observer slots move to the new object's fields.
        viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, even when only the handler bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, because 0x80 is in every mask and other
                // bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 selects the view model and 1 selects the handler. Any other id returns
        // false so the caller can tell the variable was not taken, and an object of the wrong type
        // fails at the cast.
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.AnsweredQuestionViewModel) variable);
        }
        else if (1 == variableId) {
            setHandler((app.callbacks.SelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

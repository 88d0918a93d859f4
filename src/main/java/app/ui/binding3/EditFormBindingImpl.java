/*
 * Keeps the input field, submit button and counter text in step with model.requiredField, and
 * routes the two buttons to the presenter. Setters and observable callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates just the views whose bits are set. Typed text travels the other way,
 * through textChangeListener into requiredField.setFromText. requiredField is watched in
 * observable slot 0, which is why onFieldChange handles case 0 alone.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.widget.Position;
import app.obrabex.ui.callbacks.PairActionListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.FormViewModel;

import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

public class EditFormBindingImpl extends EditFormBinding implements ClickListener.ClickCallback {

    /**
     * Views that have ids but no binding expressions, placed at slots 5 to 7 of the bindings
     * array. The slots below 5 are filled from the views that carry binding expressions.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 5);
        viewIndexMap.put(R.id.tvTitle, 6);
        viewIndexMap.put(R.id.tvDescription, 7);
    }
    // views
    @NonNull
    public final LinearLayout root;
    // listeners
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.requiredField.displayText
            //         is model.requiredField.setFromText(TextViewBindingAdapter.getTextString(inputField))
            // localize variables for thread safety
            FormViewModel model = EditFormBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(inputField)
            String inputFieldGetTextString = null;
            // model.requiredField != null
            boolean modelRequiredFieldJavaLangObjectNull = false;

            inputFieldGetTextString = TextViewBindingAdapter.getTextString(inputField);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelRequiredFieldJavaLangObjectNull = (model.requiredField) != (null);
                if (modelRequiredFieldJavaLangObjectNull) {

                    model.requiredField.setFromText(inputFieldGetTextString);
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 requiredField as a whole, 0x2 model, 0x4 presenter, 0x8 errorMessage,
     * 0x10 displayText, 0x20 valid, 0x40 full rebind. The field starts at -1, with every bit set,
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public EditFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: the five views with binding expressions (0 to 4) plus the three id-only
        // views from viewIndexMap (5 to 7).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private EditFormBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 is the number of observable slots, matching the single registration of requiredField
        // in slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (Toolbar) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 1);
        // Forces a full first pass, so the first executeBindings attaches the listeners and text
        // watcher as well as writing every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone passes every mask tested in executeBindings,
                // so any other bit would add nothing.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit, including the untested presenter bit, is still
        // set.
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
        // 16 and 1 are the same ids passed to notifyPropertyChanged in setModel and setPresenter.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (16 == variableId) {
            setModel((FormViewModel) variable);
        }
        else if (1 == variableId) {
            setPresenter((PairActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FormViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x2 is in every requiredField mask. A new model therefore rereads validity, text and
            // error message, and moves the slot 0 registration to the new requiredField.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PairActionListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. Clicks read this.presenter when they happen,
            // so a new presenter needs no view update.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRequiredField((FieldState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRequiredField(FieldState ModelRequiredField, int fieldId) {
        // fieldId 0 means any property of requiredField may have changed. It sets 0x1, which every
        // requiredField mask includes, so all three reads run again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // error message changed
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // display text changed
        else if (fieldId == 15) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // validity changed
        else if (fieldId == 14) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids are ignored, and returning false tells the library no rebind is
        // needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.requiredField.displayText
        String modelRequiredFieldDisplayText = null;
        int modelRequiredFieldErrorMessageInputFieldAndroidColorRedCounterTextAndroidColorBlack = 0;
        String counterTextAndroidStringMax1000CharsModelRequiredFieldErrorMessage = null;
        FormViewModel model = this.model;
        boolean modelRequiredFieldErrorMessageLengthEqualsZero = false;
        // model.requiredField.valid
        boolean modelRequiredFieldValid = false;
        ValidatedField modelRequiredField = null;
        String modelRequiredFieldErrorMessage = null;

        // Example: only the error message changed, so the flags are 0x8. 0x8 & 0x7b is nonzero,
        // but 0x8 & 0x63 and 0x8 & 0x53 are both 0. Validity and text are skipped, and only the
        // 0x4b branch and its view updates run.
        if ((dirtyFlags & 0x7bL) != 0) {

                if (model != null) {
                    // read model.requiredField
                    modelRequiredField = model.requiredField;
                }
                // Runs on every pass that touches requiredField. With a null model this passes
                // null, which drops any earlier registration so the old field no longer reaches
                // onFieldChange.
                updateRegistration(0, modelRequiredField);

            if ((dirtyFlags & 0x63L) != 0) {

                    // A null requiredField leaves valid at false, which disables the submit button
                    // further down.
                    if (modelRequiredField != null) {
                        // read model.requiredField.valid
                        modelRequiredFieldValid = modelRequiredField.isValid();
                    }
            }
            if ((dirtyFlags & 0x53L) != 0) {

                    if (modelRequiredField != null) {
                        // read model.requiredField.displayText
                        modelRequiredFieldDisplayText = modelRequiredField.getDisplayText();
                    }
            }
            // TextUtils.isEmpty treats null and an empty string alike as no error. Example: a null
            // errorMessage gives the max_1000_chars hint in label_color_for_field. A non-empty
            // message such as "Too long" shows that text in error_label_clr_for_field.
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (modelRequiredField != null) {
                        // read model.requiredField.errorMessage
                        modelRequiredFieldErrorMessage = modelRequiredField.errorMessage;
                    }

                    // read TextUtils.isEmpty(model.requiredField.errorMessage)
                    modelRequiredFieldErrorMessageLengthEqualsZero = TextUtils.isEmpty(modelRequiredFieldErrorMessage);
                if((dirtyFlags & 0x4bL) != 0) {
                    if(modelRequiredFieldErrorMessageLengthEqualsZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read errorMessage empty ? @color/label_color_for_field : @color/error_label_clr_for_field
                    modelRequiredFieldErrorMessageInputFieldAndroidColorRedCounterTextAndroidColorBlack = ViewDataBinding.getColorFromResource(counterText, modelRequiredFieldErrorMessageLengthEqualsZero ? R.color.label_color_for_field : R.color.error_label_clr_for_field);
                    // read errorMessage empty ? @string/max_1000_chars : model.requiredField.errorMessage
                    counterTextAndroidStringMax1000CharsModelRequiredFieldErrorMessage = modelRequiredFieldErrorMessageLengthEqualsZero ? counterText.getResources().getString(R.string.max_1000_chars) : modelRequiredFieldErrorMessage;
            }
        }
        // Click listeners are attached only on a full rebind, because 0x40 is set only by
        // invalidateAll. They look up the presenter at click time, so they never need rewiring.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            // The watcher is added once per full rebind. It reads model on every change, so a
            // later setModel needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null
            , null
            , null
            , textChangeListener);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Enabled only while requiredField reports valid. A missing model or field disables
            // the button.
            this.submitButton.setEnabled(modelRequiredFieldValid);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, modelRequiredFieldDisplayText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            // The background, counter text and counter color all come from the same errorMessage
            // read, so they always change together.
            ViewBindingsKt.setEditTextBackground(this.inputField, modelRequiredFieldErrorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.counterText, counterTextAndroidStringMax1000CharsModelRequiredFieldErrorMessage);
            this.counterText.setTextColor(modelRequiredFieldErrorMessageInputFieldAndroidColorRedCounterTextAndroidColorBlack);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {

        final int sourceId2 = sourceId;
        switch (sourceId2) {
        case 1: {

            PairActionListener presenter = this.presenter;
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onPrimary();
            }
            break;
        }
        case 2: {

            PairActionListener presenter = this.presenter;
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onSecondary();
            }
            break;
        }
        }
    }
}

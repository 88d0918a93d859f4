/*
 * Binds a question form: a JobAttachmentViewModel supplies a canEdit flag that picks the heading
 * shown in priceView, and a ValidatedField whose text, error and validity drive titleInput,
 * counterText and applyButton, while a PageListener receives taps. Data flows both ways:
 * descriptionWatcher pushes each edit of titleInput into validator.setFromText, and the
 * validator's property notifications come back through onFieldChange as dirty bits.
 * executeBindings takes and clears mDirtyFlags and reruns only the parts whose masks match, with
 * 0x80 marking a full refresh that also attaches the listeners and the watcher.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.JobAttachmentViewModel;

import app.obrabex.ui.callbacks.PageListener;
import app.ui.callbacks2.ClickListener;
import app.ui.common.ViewBindingsKt;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.widget.Position;

import com.app.aydo.R;

public class QuestionFormBinding extends AddUpdateQuestionFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Four views found by view id rather than by binding tag fill slots 6 to 9, which the
     * constructor casts for the parent class.
     */
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.toolbar, 6);
        idIndexMap.put(R.id.tvDescription, 7);
        idIndexMap.put(R.id.tvImages, 8);
        idIndexMap.put(R.id.rvImages, 9);
    }

    /**
     * Bits: 0x1 canEdit, 0x2 validator as a whole, 0x4 formData set, 0x8 jobDetail set, 0x10, 0x20
     * and 0x40 for validator properties 4, 15 and 14, and 0x80 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener attachClickListener;


    public QuestionFormBinding(@Nullable DataBindingComponent root,
                               @NonNull View bindings) {
        this(root, bindings, mapBindings(root, bindings, 10,
                null, idIndexMap));
    }

    private QuestionFormBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // A local field count of 2 matches the two registration slots dispatched in onFieldChange:
        // 0 for canEdit and 1 for validator.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (Button) bindings[5]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[9]
                , (Toolbar) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        this.logo.setTag(null);
        this.applyButton.setTag(null);
        this.titleInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.counterText.setTag(null);
        this.priceView.setTag(null);


        setRootTag(root);
        // listeners
        attachClickListener = new ClickListener(this, 2);
        submitClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int case_code, Object object,
                                 int status_type) {
        switch (case_code) {
            case 0:
                return changeFlagCanEdit((ObservableBoolean) object, status_type);
            case 1:
                return changeFlagValidator((FieldState) object, status_type);
        }
        return false;
    }

    private boolean changeFlagCanEdit(ObservableBoolean mFlagCanEdit, int status_type) {
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // status_type values are property ids of the generated BR class
    private boolean changeFlagValidator(FieldState mFlagValidator, int status_type) {
        // Id 0 marks the whole validator stale (0x2), a bit every validator mask includes. Each
        // other id gets its own bit; for example, id 14 sets 0x40, which among the inner masks
        // only the 0xc6 validity mask includes. Ids other than 0, 4, 14 and 15 are ignored.
        if (status_type == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (status_type == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (status_type == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (status_type == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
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

    @Override
    public boolean setVariable(int var, @Nullable Object value) {
        boolean status = true;
        // variable ids of the generated BR class
        if (16 == var) {
            setFormData((JobAttachmentViewModel) value);
        } else if (1 == var) {
            setJobDetail((PageListener) value);
        } else {
            status = false;
        }
        return status;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        boolean errorMessageEmpty = false;
        String titleText = null;
        boolean validatorValid = false;
        String errorMessage = null;
        int counterTextColor = 0;
        String inputText = null;
        // Snapshot and clear under the lock, so changes raised during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobAttachmentViewModel formData = this.formData;
        if ((0xf7L & dirtyFlag) != 0) {

            // 0x85 means canEdit, formData or full refresh; a missing view model or flag counts as
            // false.
            if ((dirtyFlag & 0x85L) != 0) {
                ObservableBoolean canEdit = null;
                if (formData != null) {

                    canEdit = formData.canEdit;
                }
                updateRegistration(0, canEdit);
                boolean flagCanEdit = false;
                if (canEdit != null) {
                    flagCanEdit = canEdit.get();
                }
                if ((dirtyFlag & 0x85L) != 0) {
                    if (flagCanEdit) {
                        dirtyFlag |= 0x800L;
                    } else {
                        dirtyFlag |= 0x400L;
                    }
                }

                Resources resources;
                int titleRes;
                // True gives edit_question and false gives add_question, both read through
                // priceView's resources and shown in priceView at the end.
                if (flagCanEdit) {
                    resources = priceView.getResources();
                    titleRes = R.string.edit_question;
                } else {
                    resources = priceView.getResources();
                    titleRes = R.string.add_question;
                }
                titleText = resources.getString(titleRes);
            }
            if ((dirtyFlag & 0xf6L) != 0) {
                ValidatedField validator = null;
                if (formData != null) {

                    validator = formData.validator;
                }
                // Registering before reading makes the binding hear from the current validator and
                // stop hearing from one replaced along with formData.
                updateRegistration(1, validator);
                // Validity is read for 0xc6 (whole validator, property 14, formData or refresh); a
                // null validator leaves it false, which disables applyButton.
                if ((dirtyFlag & 0xc6L) != 0 && validator != null) {

                    validatorValid = validator.isValid();
                }
                // 0x96 covers property 4. Example: a null or empty error gives counterText the
                // max_1000_chars text in label_color_for_field; a non-empty error shows the
                // message itself in error_label_clr_for_field.
                if ((dirtyFlag & 0x96L) != 0) {
                    if (validator != null) {

                        errorMessage = validator.errorMessage;
                    }
                    errorMessageEmpty = TextUtils.isEmpty(errorMessage);
                    if ((dirtyFlag & 0x96L) != 0) {
                        if (errorMessageEmpty) {
                            dirtyFlag |= 0x200L;
                            dirtyFlag |= 0x2000L;
                        } else {
                            dirtyFlag |= 0x100L;
                            dirtyFlag |= 0x1000L;
                        }
                    }

                    counterTextColor = ViewDataBinding.getColorFromResource(this.counterText, errorMessageEmpty ? R.color.label_color_for_field : R.color.error_label_clr_for_field);
                }
                // The display text is read for 0xa6, which includes property 15.
                if ((dirtyFlag & 0xa6L) != 0 && validator != null) {

                    inputText = validator.getDisplayText();
                }
            }
        }
        String counterTextValue = null;
        if ((0x96L & dirtyFlag) != 0) {
            counterTextValue = errorMessageEmpty ? this.counterText.getResources().getString(R.string.max_1000_chars) : errorMessage;
        }

        // batch finished
        if ((0x80L & dirtyFlag) != 0) {

            this.logo.setOnClickListener(submitClickListener);
            this.applyButton.setOnClickListener(attachClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, descriptionWatcher);
        }
        if ((0xc6L & dirtyFlag) != 0) {

            this.applyButton.setEnabled(validatorValid);
        }
        if ((0xa6L & dirtyFlag) != 0) {


            // TextViewBindingAdapter.setText leaves titleInput alone when its text already
            // matches, so the value written back through descriptionWatcher does not rewrite the
            // field on each keystroke.
            TextViewBindingAdapter.setText(this.titleInput, inputText);
        }
        if ((0x96L & dirtyFlag) != 0) {

            // setEditTextBackground gets the raw error message, which may be null.
            ViewBindingsKt.setEditTextBackground(this.titleInput, errorMessage, Position.ALL);
            TextViewBindingAdapter.setText(this.counterText, counterTextValue);
            this.counterText.setTextColor(counterTextColor);
        }
        if ((0x85L & dirtyFlag) != 0) {


            TextViewBindingAdapter.setText(this.priceView, titleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 0x80, which every mask includes, so the next pass
            // recomputes and rebinds everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }


    @Override
    public void setJobDetail(@Nullable PageListener JobDetail) {
        this.jobDetail = JobDetail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFormData(@Nullable JobAttachmentViewModel FormData) {
        this.formData = FormData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Registered as the text-change listener of titleInput; when formData or its validator is
     * null, the typed text is not stored anywhere.
     */
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of titleInput.getText()
            //         is formData.validator.setFromText((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(titleInput);

            JobAttachmentViewModel formData = QuestionFormBinding.this.formData;
            // formData != null
            boolean formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {
                ValidatedField validator = formData.validator;


                boolean validatorJavaLangObjectNull = ((validator) != (null));
                if (validatorJavaLangObjectNull) {

                    validator.setFromText(callbackArg0);
                }
            }
        }
    };

    /**
     * Both branches do nothing when jobDetail is null; id 1 confirms and id 2 declines.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                // jobDetail
                PageListener jobDetail = QuestionFormBinding.this.jobDetail;
                // jobDetail != null
                boolean jobDetailJavaLangObjectNull = false;


                jobDetailJavaLangObjectNull = (jobDetail) != (null);
                if (jobDetailJavaLangObjectNull) {

                    jobDetail.onConfirmPage();
                }
                break;
            }
            case 2: {
                // jobDetail
                PageListener jobDetail = QuestionFormBinding.this.jobDetail;
                // jobDetail != null
                boolean jobDetailJavaLangObjectNull = false;


                jobDetailJavaLangObjectNull = (jobDetail) != (null);
                if (jobDetailJavaLangObjectNull) {

                    jobDetail.onDeclinePage();
                }
                break;
            }
        }
    }
}

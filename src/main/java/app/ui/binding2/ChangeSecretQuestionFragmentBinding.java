/*
 * Drives the change-secret-question screen from two variables held by the parent binding: a
 * SecretQuestionViewModel and a ReviewActions. Setting either one marks a dirty bit and requests a
 * rebind. executeBindings then reads the six ValidatedField objects, registers each as observed
 * local field 0 to 5 so its changes return through onFieldChange, and pushes their text and errors
 * into the views. Taps from six ClickListener objects funnel into onItemClicked by source id.
 * Three inverse listeners write typed answers back, so data flows model to view in executeBindings
 * and view to model in the listeners.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.ReviewActions;
import app.obrabex.authentication.vm.SecretQuestionViewModel;
import app.ui.listeners.ClickListener;
import app.validation.ValidatedField;

import com.app.aydo.R;

/**
 * Binds change_secret_question_fragment to a SecretQuestionViewModel: validator1 to validator3 are
 * the question bodies shown above the answer inputs, validator4 to validator6 the answers, each
 * edit written back; the save button calls uiState.onReject, which saves, and each question
 * opens the question list for its slot (onReset, showSecretQuestions, onConfirm); the back image calls
 * uiState.onExpand, which closes the screen; the clear button calls uiState.clearAnswers. Each answer input
 * shows its field's error. Dirty bits: 0x1
 * viewModel.validator1, 0x2 viewModel.validator2, 0x4 viewModel.validator3, 0x8
 * viewModel.validator4, 0x10 viewModel.validator5, 0x20 viewModel.validator6, 0x40 viewModel, 0x80
 * uiState, 0x100 full rebind.
 */
public class ChangeSecretQuestionFragmentBinding extends app.obrabex.authentication.databinding.ChangeSecretQuestionFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Filled in the static block below; only the views listed there get a slot in the bindings
     * array, besides the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ScrollView rootLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Button bClear;
    @Nullable
    public final View.OnClickListener bSaveClickListener;
    @Nullable
    public final View.OnClickListener tvQuestionOneClickListener;
    @Nullable
    public final View.OnClickListener tvQuestionTwoClickListener;
    @Nullable
    public final View.OnClickListener tvQuestionThreeClickListener;
    @Nullable
    public final View.OnClickListener ivBackClickListener;
    @Nullable
    public final View.OnClickListener bClearClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the single
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots run from 1 to 11 because slot 0 is the root, which is why the public constructor
        // asks mapBindings for 12 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvQuestionOne, 3);
        sViewsWithIds.put(R.id.etAnswerOne, 4);
        sViewsWithIds.put(R.id.tvQuestionTwo, 5);
        sViewsWithIds.put(R.id.etAnswerTwo, 6);
        sViewsWithIds.put(R.id.tvQuestionThree, 7);
        sViewsWithIds.put(R.id.etAnswerThree, 8);
        sViewsWithIds.put(R.id.bSave, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.bClear, 11);
    }

    public ChangeSecretQuestionFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChangeSecretQuestionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, one per validator. It matches the registration
        // ids 0 to 5 used in executeBindings and the range that onFieldChange accepts.
        super(bindingComponent, root, 6, (Toolbar) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (EditText) bindings[4], (TextView) bindings[5],
                (EditText) bindings[6], (TextView) bindings[7], (EditText) bindings[8], (Button) bindings[9]);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[10];
        this.bClear = (Button) bindings[11];
        setRootTag(root);
        // listeners
        bSaveClickListener = new ClickListener(this, 1);
        tvQuestionOneClickListener = new ClickListener(this, 2);
        tvQuestionTwoClickListener = new ClickListener(this, 3);
        tvQuestionThreeClickListener = new ClickListener(this, 4);
        ivBackClickListener = new ClickListener(this, 5);
        bClearClickListener = new ClickListener(this, 6);
        // By this point the inverse listener fields below are already set, because Java runs field
        // initialisers right after super(...) returns. The first full bind therefore attaches real
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every validator mask includes 0x100, so the first
            // pass still reads all six fields and attaches every listener.
            dirtyFlags = 0x100L;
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
        // 16 and 1 are the ids these setters announce with notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (16 == variableId) {
            setViewModel((SecretQuestionViewModel) variable);
        }
        else if (1 == variableId) {
            setUiState((ReviewActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecretQuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every validator mask, so a new view model causes all six fields to
            // be re-read and re-registered.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setUiState(@Nullable ReviewActions uiState) {
        this.uiState = uiState;
        synchronized (this) {
            // No branch of executeBindings tests 0x80. onItemClicked reads uiState at tap time, so
            // a new uiState takes effect on the next click without any view being reset.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is the n-th observed field and marks bit 1 << n; a field's text (15) and
        // error (4) count as changes too.
        if ((fieldId != 0 && fieldId != 4 && fieldId != 15) || localFieldId < 0 || localFieldId > 5) {
            // Returning false means this change requests no rebind.
            return false;
        }
        synchronized (this) {
            // Example: validator3 is registered as local field 2 and sets 1 << 2 = 0x4. Only the
            // mask 0x144 matches that bit, so only tvQuestionThree is reset on the next pass.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecretQuestionViewModel viewModel = this.viewModel;
        ReviewActions uiState = this.uiState;
        String viewModelValidator1 = null;
        String viewModelValidator2 = null;
        String viewModelValidator3 = null;
        String viewModelValidator4 = null;
        String viewModelValidator5 = null;
        String viewModelValidator6 = null;

        // 0x141 combines the field's own bit 0x1 with 0x40 for a new view model and 0x100 for a
        // full rebind. The five blocks below follow the same pattern, using bits 0x2 to 0x20.
        if ((dirtyFlags & 0x141L) != 0) {
            ValidatedField viewModelValidator1Field = viewModel != null ? viewModel.validator1 : null;
            // With no view model, null is registered, which drops the observer on whatever object
            // local field 0 held before.
            updateRegistration(0, viewModelValidator1Field);
            viewModelValidator1 = viewModelValidator1Field != null ? viewModelValidator1Field.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x142L) != 0) {
            ValidatedField viewModelValidator2Field = viewModel != null ? viewModel.validator2 : null;
            updateRegistration(1, viewModelValidator2Field);
            viewModelValidator2 = viewModelValidator2Field != null ? viewModelValidator2Field.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ValidatedField viewModelValidator3Field = viewModel != null ? viewModel.validator3 : null;
            updateRegistration(2, viewModelValidator3Field);
            viewModelValidator3 = viewModelValidator3Field != null ? viewModelValidator3Field.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ValidatedField viewModelValidator4Field = viewModel != null ? viewModel.validator4 : null;
            updateRegistration(3, viewModelValidator4Field);
            viewModelValidator4 = viewModelValidator4Field != null ? viewModelValidator4Field.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x150L) != 0) {
            ValidatedField viewModelValidator5Field = viewModel != null ? viewModel.validator5 : null;
            updateRegistration(4, viewModelValidator5Field);
            viewModelValidator5 = viewModelValidator5Field != null ? viewModelValidator5Field.getDisplayText() : null;
        }
        if ((dirtyFlags & 0x160L) != 0) {
            ValidatedField viewModelValidator6Field = viewModel != null ? viewModel.validator6 : null;
            updateRegistration(5, viewModelValidator6Field);
            viewModelValidator6 = viewModelValidator6Field != null ? viewModelValidator6Field.getDisplayText() : null;
        }
        // Click listeners and text watchers never change after construction, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.bSave.setOnClickListener(bSaveClickListener);
            this.tvQuestionOne.setOnClickListener(tvQuestionOneClickListener);
            this.tvQuestionTwo.setOnClickListener(tvQuestionTwoClickListener);
            this.tvQuestionThree.setOnClickListener(tvQuestionThreeClickListener);
            this.ivBack.setOnClickListener(ivBackClickListener);
            this.bClear.setOnClickListener(bClearClickListener);
            // The InverseBindingListener in the last argument is called on each text change, which
            // sends the edit to the matching validator.
            TextViewBindingAdapter.setTextWatcher(this.etAnswerOne, null, null, null, etAnswerOneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etAnswerTwo, null, null, null, etAnswerTwoTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etAnswerThree, null, null, null, etAnswerThreeTextListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestionOne, viewModelValidator1);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestionTwo, viewModelValidator2);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestionThree, viewModelValidator3);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so an edit
            // written back through the inverse listener does not reset the input it came from.
            TextViewBindingAdapter.setText(this.etAnswerOne, viewModelValidator4);
            // A null error clears any error icon already on the input.
            this.etAnswerOne.setError(viewModel != null ? viewModel.validator4.errorMessage : null);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.etAnswerTwo, viewModelValidator5);
            this.etAnswerTwo.setError(viewModel != null ? viewModel.validator5.errorMessage : null);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.etAnswerThree, viewModelValidator6);
            this.etAnswerThree.setError(viewModel != null ? viewModel.validator6.errorMessage : null);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        SecretQuestionViewModel viewModel = this.viewModel;
        ReviewActions uiState = this.uiState;
        // Source ids follow the order in which the ClickListener objects were created in the
        // constructor. An unknown id does nothing, and so does every tap while uiState is null.
        switch (sourceId) {
            case 1: {
                if (uiState != null) {
                    uiState.onReject();
                }
                break;
            }
            case 2: {
                if (uiState != null) {
                    uiState.onReset();
                }
                break;
            }
            case 3: {
                if (uiState != null) {
                    uiState.showSecretQuestions();
                }
                break;
            }
            case 4: {
                if (uiState != null) {
                    uiState.onConfirm();
                }
                break;
            }
            case 5: {
                if (uiState != null) {
                    uiState.onExpand();
                }
                break;
            }
            case 6: {
                if (uiState != null) {
                    uiState.clearAnswers();
                }
                break;
            }
        }
    }

    /**
     * Inverse of the etAnswerOne text binding: each edit goes to validator4.setFromText. With no view
     * model the edit stays only in the view.
     */
    public final InverseBindingListener etAnswerOneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAnswerOne);
            SecretQuestionViewModel viewModel = ChangeSecretQuestionFragmentBinding.this.viewModel;
            // Both the view model and validator4 must be present; otherwise the edit is dropped
            // and does not reach the model.
            if (viewModel != null && viewModel.validator4 != null) {
                viewModel.validator4.setFromText(text);
            }
        }
    };

    /**
     * Inverse of the etAnswerTwo text binding: each edit goes to validator5.setFromText. With no view
     * model the edit stays only in the view.
     */
    public final InverseBindingListener etAnswerTwoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAnswerTwo);
            SecretQuestionViewModel viewModel = ChangeSecretQuestionFragmentBinding.this.viewModel;
            // Same rule as the first answer: validator5 must be set for the edit to reach the
            // model.
            if (viewModel != null && viewModel.validator5 != null) {
                viewModel.validator5.setFromText(text);
            }
        }
    };

    /**
     * Inverse of the etAnswerThree text binding: each edit goes to validator6.setFromText. With no view
     * model the edit stays only in the view.
     */
    public final InverseBindingListener etAnswerThreeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAnswerThree);
            SecretQuestionViewModel viewModel = ChangeSecretQuestionFragmentBinding.this.viewModel;
            // Same rule again, for validator6; its change returns as bit 0x20 and resets
            // etAnswerThree on the next pass.
            if (viewModel != null && viewModel.validator6 != null) {
                viewModel.validator6.setFromText(text);
            }
        }
    };
}

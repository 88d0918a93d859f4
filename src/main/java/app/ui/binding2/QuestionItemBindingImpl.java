/*
 * Binds one question row. The AnswerViewModel's observable text appears in questionText, and a
 * click on the row container hands the view model's question to the ItemCallback presenter.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits and refreshes only what changed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.aydo.R;
import app.client.authentication.databinding.QuestionListItemBinding;

public class QuestionItemBindingImpl extends QuestionListItemBinding implements app.ui.callback.ViewClickListener.ClickCallback {

    /**
     * Only vQuestionLine, slot 2, is found by layout id. Slot 0 is the root LinearLayout and slot
     * 1 is questionText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vQuestionLine, 2);
    }

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView questionText;
    @Nullable
    public final android.view.View.OnClickListener questionClickListener;

    public QuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private QuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There is one observable slot, used for viewModel.text. The line view goes to the
        // superclass constructor.
        super(bindingComponent, root, 1, (android.view.View) bindings[2]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.questionText = (android.widget.TextView) bindings[1];
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        questionClickListener = new app.ui.callback.ViewClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so this pass reattaches the click listener
            // and rereads the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((app.obrabex.authentication.vm.AnswerViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((app.ui.callbacks.ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.obrabex.authentication.vm.AnswerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in the 0xb mask. A new view model rereads text and moves slot 0's
            // registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable app.ui.callbacks.ItemCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // No mask tests bit 0x4. The presenter is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change (fieldId 0) on slot 0 sets 0x1. Anything else returns false
        // and no rebind follows.
        switch (localFieldId) {
            case 0: {
                // viewModel.text
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes during binding wait for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.obrabex.authentication.vm.AnswerViewModel viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        // 0xb combines 0x8 (full pass), 0x2 (view model) and 0x1 (text). Example: a text change
        // sets only 0x1. The field is reread and questionText updated, but the listener is not
        // reattached because 0x8 is clear.
        if ((dirtyFlags & 0xbL) != 0) {

            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            // This is called even with a null view model, so the slot stops observing any earlier
            // text field.
            updateRegistration(0, viewModelText);

            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(questionClickListener);
        }
        // A null view model or text field passes null to setText.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelTextGet);
        }
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        app.ui.callbacks.ItemCallback presenter = this.presenter;
        // viewModel
        app.obrabex.authentication.vm.AnswerViewModel viewModel = this.viewModel;
        // presenter != null

        boolean presenterJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.question
        app.obrabex.datainterfaces.models.Question viewModelQuestion = null;

        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both presenter and view model must exist. The question is read at click time, so it
        // follows the current view model, and it reaches onItem without a null check.
        if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {

            viewModelQuestion = viewModel.question;

            presenter.onItem(viewModelQuestion);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

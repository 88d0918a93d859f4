/*
 * Binds a single EditText to the text observable of a view model and copies the observable's
 * current value into the field. Setting the view model or changing its text marks a dirty bit and
 * requests a rebind. executeBindings then re-reads the text, moves its listener registration and
 * sets the field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.home.vm.TextViewModel;
import client.app.feature.databinding.AlertSkillListItemBinding;

public class SearchInputBinding extends AlertSkillListItemBinding  {

    public long mDirtyFlags = -1;
    public SearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the one bound view at index 0, and the superclass receives it as the
        // input field. 1 is the number of observable slots, used for the text.
        super(bindingComponent, root, 1
            , (EditText) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. All three flags fall inside mask 0x7, so the
                // first pass sets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the one setViewModel passes to notifyPropertyChanged, is handled. Any other
        // id returns false.
        if (16 == variableId) {
            setViewModel((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.text.get()
        String viewModelTextGet = null;
        // viewModel.text
        ObservableField<String> viewModelText = null;
        // viewModel
        TextViewModel viewModel = this.viewModel;

        // Every flag leads to the same work, so a text change, a new view model and a full
        // invalidation all re-read the text. With a null view model or text, null goes to setText.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Null also unregisters the listener from a previous view model's text.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The binding adapter leaves the field alone when the new text has the same characters
            // as the current one.
            TextViewBindingAdapter.setText(this.inputField, viewModelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

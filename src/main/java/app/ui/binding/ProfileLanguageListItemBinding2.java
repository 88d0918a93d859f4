/*
 * Shows one language as a chip and reports taps on it. The view model's query field is watched in
 * local slot 0. executeBindings rereads it when the field, the view model or a full rebind marks
 * it, and sets the chip's text. The tap listener is attached on the first full rebind and reads
 * the presenter and query only when the chip is tapped.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

import app.obrabex.profilesettings.vm.SearchQueryViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;

/**
 * Binds one language chip to a SearchQueryViewModel: the query is the chip's text, and a tap on
 * the chip passes it to the presenter. Dirty bits: 0x1 query, 0x2 viewModel, 0x4 presenter, 0x8
 * full rebind.
 */
public class ProfileLanguageListItemBinding2 extends ProfileLanguageListItemBinding implements ClickListener.ClickCallback {
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public ProfileLanguageListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The chip is the layout's only view, slot 0.
        super(bindingComponent, root, 1, (Chip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Marks the full rebind so the first pass attaches the listener and reads the query.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both tests in executeBindings include 0x8, so replacing pending bits loses no
            // update.
            dirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setViewModel((SearchQueryViewModel) variable);
        } else if (1 == variableId) {
            setPresenter((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchQueryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in the 0xb mask, so a new view model rereads the query and re-registers its
            // field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter is read only on click, so no view is rewritten.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the query, is watched; other slots or field ids are refused.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing under the lock lets a change during this pass set fresh bits for
            // the next.
            this.dirtyFlags = 0;
        }
        SearchQueryViewModel viewModel = this.viewModel;
        String query = null;
        // 0xb covers 0x8, 0x2 and 0x1 but not 0x4, so dirtyFlags 0x4 from a new presenter gives 0
        // here and skips the text.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> queryField = viewModel != null ? viewModel.query : null;
            // A null field drops the watch on the previous view model's query.
            updateRegistration(0, queryField);
            query = queryField != null ? queryField.get() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.chip.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model the chip's text is set to null.
            TextViewBindingAdapter.setText(this.chip, query);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Only id 1 is created. Nothing happens until both the presenter and the view model are
        // set.
        ItemCallback presenter = this.presenter;
        SearchQueryViewModel viewModel = this.viewModel;
        if (presenter != null && viewModel != null) {
            // The query is read at tap time, so the presenter gets the current text, which may be
            // null.
            presenter.onItem(viewModel.query.get());
        }
    }
}

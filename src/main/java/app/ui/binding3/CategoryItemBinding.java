/*
 * Binds one list row made of a root LinearLayout and a single action button. Setting the detail
 * model or the presenter only records a dirty bit and requests a rebind, and executeBindings acts
 * on nothing but the invalidate bit, where it attaches the shared ClickListener to the button. A
 * click then reads detailModel and presenter as they are at that moment and hands the model's
 * Category to the presenter, so both variables can change after binding without any view update.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.home.vm.CategoryViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import client.app.feature.databinding.LastCategoryListItemBinding;

public class CategoryItemBinding extends LastCategoryListItemBinding implements ClickListener.ClickCallback {
    @Nullable
    public final View.OnClickListener clickCallback1;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 1 marks the detail model, bit 2 the presenter and bit 4 a full invalidation; the
     * constructor's invalidateAll replaces the initial all-ones value with 4.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of this layout: index 0 is the root layout and index 1
        // the action button handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, null));
    }

    private CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[1]);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Id 1 is the value onItemClick receives; the row has only this one clickable view, so
        // onItemClick never checks the id.
        this.clickCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        CategoryViewModel detailModel = this.detailModel;
        ItemCallback presenter = this.presenter;
        // With either variable still null the click does nothing, for example a click that arrives
        // before setDetailModel has been called.
        if (presenter != null && detailModel != null) {
            Category item = detailModel.item;
            if (item == null) {
                // lateinit property not yet initialized
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            presenter.onItem(item);
        }
    }

    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(@Nullable CategoryViewModel detailModel) {
        this.detailModel = detailModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 4 from invalidateAll attaches the listener; bits 1 and 2 from the setters are
        // cleared above without touching any view.
        if ((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.clickCallback1);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setDetailModel((CategoryViewModel)variable);
        } else if (1 == variableId) {
            this.setPresenter((ItemCallback)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        // No observable field is ever registered here, so a field change never marks this binding
        // dirty.
        return false;
    }
}

/*
 * Binds one category row: three observable fields of the CategoryViewModel drive the image, the
 * card colour and the label, and a container click passes the row's Category to the ItemCallback.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and updates just the views whose
 * bits are set. Local field ids 0 to 2 link each updateRegistration call to its onFieldChange
 * case, so the two must change together.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.obrabex.datainterfaces.models.Category;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.CategoryViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;
import client.app.feature.databinding.CategoryListItemBinding;

/**
 * Dirty bits: 1 nameText changed, 2 colorValue changed, 4 parentText changed, 8 item replaced, 16
 * viewModel replaced, 32 full rebind from invalidateAll. The -1 start value is overwritten with 32
 * when the constructor calls invalidateAll.
 */
public class CategoryItemBindingImpl extends CategoryListItemBinding implements ClickListener.ClickCallback {
    // Bit flags marking which bindings must be refreshed on the next executeBindings()
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @Nullable
    public final View.OnClickListener mCallback1;

    private CategoryItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Local field count 3 matches the ids 0 to 2 registered in executeBindings; the ImageView
        // is read from slot 3 of the mapped views.
        super(bindingComponent, root, 3, (ImageView) bindings[3]);
        image.setTag(null);
        card = (CardView) bindings[0];
        card.setTag(null);
        container = (LinearLayout) bindings[1];
        container.setTag(null);
        label = (TextView) bindings[2];
        label.setTag(null);
        setRootTag(root);
        // A single listener routes clicks to onItemClick with source id 1. It is attached to the
        // container only on a full rebind.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    public CategoryItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Both slots are read at click time, so a viewModel set after the last rebind is still
        // used; a null viewModel or item ignores the click, and sourceId and view are not used.
        final CategoryViewModel item = this.item;
        final ItemCallback viewModel = this.viewModel;
        if (viewModel != null) {
            if (item != null) {
                final Category category = item.item;
                // An unset Category throws Kotlin's uninitialized-property exception named item
                // rather than passing null on.
                if (category == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                viewModel.onItem(category);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int safeUnbox1 = 0;
        java.lang.String aydoImageUrlItemImageUrl = null;
        java.lang.String aydoImageUrlItemLabel = null;
        CategoryViewModel item = this.item;
        // 0x2f holds every bit except 16, so replacing only the viewModel re-reads nothing and
        // updates no view; onItemClick reads it directly.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Worked example: setItem sets bit 8, found in 0x2c, 0x29 and 0x2a, so all three
            // fields are re-registered and re-read; a nameText change sets bit 1, which only 0x29
            // holds, so only the label updates.
            if ((dirtyFlags & 0x2cL) != 0) {
                final ObservableField<String> itemParentText = item != null ? item.parentText : null;
                updateRegistration(2, itemParentText);
                if (itemParentText != null) {
                    aydoImageUrlItemImageUrl = itemParentText.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                final ObservableField<String> itemNameText = item != null ? item.nameText : null;
                updateRegistration(0, itemNameText);
                if (itemNameText != null) {
                    aydoImageUrlItemLabel = itemNameText.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                final ObservableInt itemColorValue = item != null ? item.colorValue : null;
                updateRegistration(1, itemColorValue);
                // With no item or colorValue safeUnbox1 stays 0, and a colour of 0 makes the card
                // fully transparent.
                if (itemColorValue != null) {
                    safeUnbox1 = itemColorValue.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // parentText's value serves as the image URL here; both drawable arguments resolve
            // edit_text_bg, and a null URL is still passed on.
            ViewBindingsKt.loadImage(this.image, aydoImageUrlItemImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.edit_text_bg), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.edit_text_bg), ImageView.ScaleType.CENTER_INSIDE, false, false, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.card.setCardBackgroundColor(safeUnbox1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.label, aydoImageUrlItemLabel);
        }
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
            // Assigns rather than ORs, so pending bits are dropped; bit 32 sits in every view
            // mask, so every view still refreshes.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemBackground((ObservableInt) object, fieldId);
            case 2:
                return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemLabel(final ObservableField<String> itemLabel, final int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids change nothing, and the
        // two handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBackground(final ObservableInt itemBackground, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemImageUrl(final ObservableField<String> itemImageUrl, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ItemCallback viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        // Property id 1 matches setVariable's id for this setter; the rebind runs although bit 16
        // updates no view.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItem(@Nullable final CategoryViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((CategoryViewModel) variable);
        }
        else if (1 == variableId) {
            setViewModel((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Keeps one portfolio row in step with its view model through a dirty-bit mask. Setters and
 * changes to observed fields set bits and request a rebind. executeBindings then takes and clears
 * the mask and rewrites only the views whose bits are set. Reading a field also re-registers it in
 * its observer slot, so later changes to that field come back through onFieldChange. The row's
 * click listener is attached once, on a full rebind, and forwards to onItemClicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.profilesettings.vm.PortfolioDetailViewModel;
import app.ui.callbacks.ItemCallback;
import app.ui.common.ViewBindingsKt;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds one portfolio row to a PortfolioDetailViewModel: title goes to tvTitle, imageUrl is loaded
 * into ivImage, and the drag handle shows only while dragEnabled is true. A tap on the row passes
 * the item to the callback. Dirty bits: 0x1 title, 0x2 imageUrl, 0x4 dragEnabled, 0x8 viewModel,
 * 0x10 callback, 0x20 full rebind.
 */
public class MyPortfolioListItemBinding extends client.app.profile.databinding.MyPortfolioListItemBinding
        implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20 alone.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivImage, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.dragHandle, 3);
    }

    public MyPortfolioListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers index 0 and the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private MyPortfolioListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields of viewModel, slots 0 to 2.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag on the root is cleared first, and setRootTag then tags the root view with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings reads every field and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so earlier
            // bits need not be kept.
            dirtyFlags = 0x20L;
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
        // Only ids 16 and 1 are accepted. Any other id returns false and stores nothing.
        if (16 == variableId) {
            setViewModel((PortfolioDetailViewModel) variable);
        } else if (1 == variableId) {
            setCallback((ItemCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PortfolioDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies with the same id 16 that setVariable maps to setViewModel.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemCallback callback) {
        this.callback = callback;
        synchronized (this) {
            // The callback is read only on click, so no view is rewritten.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n is viewModel's n-th observed field and marks bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            // Only fieldId 0 from slots 0 to 2 is handled. Anything else returns false and leaves
            // the mask unchanged.
            return false;
        }
        synchronized (this) {
            // Example: imageUrl sits in slot 1, so a change sets 0x2. On the next pass the 0x2a
            // mask matches and only the image is reloaded.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortfolioDetailViewModel viewModel = this.viewModel;
        String title = null;
        String imageUrl = null;
        boolean dragEnabled = false;

        // 0x29 is title 0x1, viewModel 0x8 and full rebind 0x20. A new view model or invalidateAll
        // rereads the title, but a callback change (0x10) does not.
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<String> titleField = viewModel != null ? viewModel.title : null;
            // Re-registering slot 0 with the current field drops the observer on a replaced view
            // model's field. With a null view model the slot is cleared and the title becomes
            // null.
            updateRegistration(0, titleField);
            title = titleField != null ? titleField.get() : null;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableField<String> imageUrlField = viewModel != null ? viewModel.imageUrl : null;
            updateRegistration(1, imageUrlField);
            imageUrl = imageUrlField != null ? imageUrlField.get() : null;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ObservableBoolean dragEnabledField = viewModel != null ? viewModel.dragEnabled : null;
            updateRegistration(2, dragEnabledField);
            // A missing view model or field counts as false, so the drag handle is hidden.
            dragEnabled = dragEnabledField != null && dragEnabledField.get();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind attaches the listener. Because clickListener is final, doing it
            // once is enough.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The same attachment_item_bg drawable is passed for both drawable arguments and is
            // fetched again from the image's context on every reload.
            ViewBindingsKt.loadImage(this.ivImage, imageUrl,
                    AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.attachment_item_bg),
                    AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.attachment_item_bg),
                    null, false, true, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.dragHandle.setVisibility(dragEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Only id 1 is created. Nothing happens until both the callback and the view model are
        // set.
        ItemCallback callback = this.callback;
        PortfolioDetailViewModel viewModel = this.viewModel;
        if (callback != null && viewModel != null) {
            // Reads viewModel.item when the click happens, not a value stored when the row was
            // bound.
            callback.onItem(viewModel.item);
        }
    }
}

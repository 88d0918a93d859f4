/*
 * Binds a portfolio row that has one variable, item, and one click listener. The constructor maps
 * the row's views into slots, creates the listener and marks a full rebind, so the first
 * executeBindings attaches the listener. setItem only records the new item, because the click
 * callback reads item at the moment of the tap.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.view.PortfolioPagedListActions;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

/**
 * Binds the "add portfolio item" row to a PortfolioPagedListActions, held as item: a click on the
 * row asks it for a new portfolio item through onPortfolioRefresh. There are no observable slots.
 */
public class AddPortfolioListItemBinding extends ArrowRowBaseBinding implements ClickListener.ClickCallback {
    /**
     * Maps view ids to their slots in the mapBindings result; the constructor casts each slot back
     * to its view type.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 item replaced, 0x2 full rebind. The constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivIcon, 1);
        viewIndexMap.put(R.id.tvDescription, 2);
        viewIndexMap.put(R.id.ivArrow, 3);
    }

    public AddPortfolioListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is the root layout, and 1 to 3 come from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private AddPortfolioListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base in its parameter order: icon, arrow, root layout, description,
        // with 0 observed fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[3]
                , (RelativeLayout) bindings[0], (TextView) bindings[2]
        );
        // Clears the tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock, so bits set by a setItem during this pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The click reads item when it fires, so replacing item needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, after setItem alone the flags are 0x1, this test fails and no view is
            // touched; only the first pass or invalidateAll sets the listener.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Only id 1 is ever created. A click with no item set is ignored.
        PortfolioPagedListActions item = this.item;
        if (item != null) {
            item.onPortfolioRefresh();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void setItem(@Nullable PortfolioPagedListActions item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules a pass that
        // clears the bit.
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that bit writes no view
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is item; any other id is refused by returning false.
        if (1 == variableId) {
            setItem((PortfolioPagedListActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

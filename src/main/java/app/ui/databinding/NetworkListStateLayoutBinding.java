/*
 * Shows a list's state row from four plain variables and a Dismissible. Each setter stores its
 * value (count here, the rest in fields of StatusBinding), sets a dirty bit and requests a rebind.
 * Nothing is observed, so onFieldChange always returns false and the row changes only through the
 * setters or invalidateAll. executeBindings takes and clears the bits under the lock and touches
 * only the views whose bits are set. The action button's tap reaches onItemClick through
 * PositionClickListener.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.Dismissible;
import app.view.click.PositionClickListener;

import com.app.aydo.R;

/**
 * Binds the list state row included by the list screens: the label shows title and, with the
 * action button, is visible only while visible is true; the progress bar shows while enabled is
 * true; the action button calls viewModel.dismiss(). count is kept but drives no view. Dirty bits:
 * 0x1 visible, 0x2 title, 0x4 count, 0x8 enabled, 0x10 viewModel, 0x20 full rebind.
 */
public class NetworkListStateLayoutBinding extends StatusBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no binding tags: the root is slot 0 and the three children are found by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x20.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public Integer count;
    // listeners
    @Nullable
    public final View.OnClickListener actionClickListener;

    public NetworkListStateLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NetworkListStateLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observables: every value arrives through a setter.
        super(bindingComponent, root, 0
                , (Button) bindings[3], (LinearLayout) bindings[0], (ProgressBar) bindings[1], (TextView) bindings[2]);
        // container is slot 0, the root itself. Its tag is cleared before setRootTag stores this
        // binding there.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new PositionClickListener(this, 1);
        // Every mask in executeBindings includes 0x20, so the first pass attaches the listener and
        // sets the label, button and progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x20 already selects every block.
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
        // The ids are listVisibilityError, listError, listErrorType, listStateProgress and
        // callback in the app's id table.
        if (10 == variableId) {
            setVisible((Boolean) variable);
        } else if (7 == variableId) {
            setTitle((String) variable);
        } else if (8 == variableId) {
            setCount((Integer) variable);
        } else if (9 == variableId) {
            setEnabled((Boolean) variable);
        } else if (1 == variableId) {
            setViewModel((Dismissible) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        // Bit 0x1 re-applies the visibility shared by the label and action button; a null value
        // hides both.
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        // Bit 0x4 enters no mask in executeBindings, so a new count changes no view.
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        // Bit 0x8 re-applies the progress bar's visibility; a null value hides it.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Dismissible viewModel) {
        // Bit 0x10 enters no mask either: the Dismissible is read only when the button is tapped.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (local field count 0), there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy, then zero, under the lock, so a setter call during the pass leaves its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        // A null visible or enabled counts as false, so the row starts with everything hidden.
        int errorVisibility = Boolean.TRUE.equals(this.visible) ? View.VISIBLE : View.GONE;
        int progressVisibility = Boolean.TRUE.equals(this.enabled) ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
        }
        // 0x21 = 0x20 full rebind | 0x1 visible; the label and button always share one visibility.
        if ((dirtyFlags & 0x21L) != 0) {
            this.label.setVisibility(errorVisibility);
            this.actionButton.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 = 0x20 | 0x2 title; the text is set even while the label is hidden.
            TextViewBindingAdapter.setText(this.label, this.title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 = 0x20 | 0x8 enabled. The progress bar does not depend on the label, so both
            // can show at once.
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Only the action button (id 1) is wired. A click before a view model is set is ignored.
        Dismissible viewModel = this.viewModel;
        // sourceId and view are not consulted; the Dismissible is read at tap time.
        if (viewModel != null) {
            viewModel.dismiss();
        }
    }
}

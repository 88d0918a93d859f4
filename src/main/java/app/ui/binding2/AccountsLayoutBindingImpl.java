/*
 * Wraps a layout whose root is a LinearLayout holding a toolbar and a title text, and gives typed
 * access to those three views. The public constructor asks mapBindings to collect them into a
 * three-slot array, with slot 0 for the root and slots 1 and 2 for the ids in sViewsWithIds. The
 * private constructor then casts each slot into its field. The dirty-flag state has a single bit,
 * and executeBindings only clears it, because there is nothing to push to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

/**
 * Binding of id_badges_fragment: maps its toolbar and title. No screen inflates this layout and it
 * declares no variables, so nothing is bound and setVariable takes no id.
 */
public class AccountsLayoutBindingImpl extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is kept for the
        // root, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;

    public AccountsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AccountsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observed fields; no object is ever registered, so onFieldChange
        // never has a change to report.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is all this pass does, so hasPendingBindings returns false right after
        // it.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds the views of the network state dialog and nothing else. The constructor finds the root and
 * three views by id. No variables or observables are declared, so the rebind cycle only sets and
 * clears one dirty bit. invalidateAll sets bit 0x1 and asks for a rebind, hasPendingBindings
 * reports that bit, and executeBindings clears it without touching any view. The error text and
 * the button handlers are therefore left to whoever holds this binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

/**
 * Binding of network_state_dialog_layout: maps its error text and its retry and cancel buttons.
 * The layout declares no variables, so nothing is bound and setVariable takes no id.
 */
public class NetworkStateDialogLayoutBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids fill slots 1 to 3 of the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tvError, 1);
        sViewsWithIds.put(R.id.bRetry, 2);
        sViewsWithIds.put(R.id.bCancel, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final Button bRetry;
    @NonNull
    public final Button bCancel;

    public long dirtyFlags = -1L;

    public NetworkStateDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NetworkStateDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout carried for mapping; setRootTag below then ties the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.tvError = (TextView) bindings[1];
        this.bRetry = (Button) bindings[2];
        this.bCancel = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any value other than 0 counts as pending, so this single bit is enough to make the
            // next executeBindings run.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

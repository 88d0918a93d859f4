/*
 * Binds a title layout that has no variables and no observable fields, so binding does nothing but
 * clear its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

public class TitleBindingImpl extends TitleBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout container;
    public long dirtyFlags = -1;

    static {
        // Maps the tvTitle view id to binding slot 1, so mapBindings finds that view by its id
        // rather than by a tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 1);
    }

    public TitleBindingImpl(@Nullable DataBindingComponent aComponent, @NonNull View aRoot) {
        // Two slots are filled: the root container at 0 and the title text view at 1.
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 2, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private TitleBindingImpl(@Nullable DataBindingComponent aComponent, @NonNull View aRoot, Object[] bindings) {
        super(aComponent, aRoot, 0, (TextView) bindings[1]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        setRootTag(aRoot);
        // Sets the flag to 1 so that hasPendingBindings reports work until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int aLocalFieldId, Object aObject, int aFieldId) {
        // No field is ever registered, and the local field count is 0, so no change calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int aVariableId, @Nullable Object aVariable) {
        // Accepts any variable id and returns true, although no variable is stored.
        return true;
    }
}

/*
 * Binds the splash content layout, which has no variables or observed fields, so its binding pass
 * only clears the dirty flag set on creation or invalidation.
 */
package app.obrabex.splash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SplashContentBindingImpl extends SplashContentBinding  {

    public long mDirtyFlags = -1L;

    public SplashContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot puts the root FrameLayout at index 0, and that view becomes
        // frameContainer.
        super(bindingComponent, root, 0, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any variable id and stores nothing, so it returns true for all of them.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        return handled;
    }

    /**
     * Nothing is bound here, so hasPendingBindings turns false once this runs.
     */
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

}

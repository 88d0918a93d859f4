/*
 * The binding for the single-image layout. It observes nothing and binds nothing, so its dirty
 * flag only tracks whether the first pass has run.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unused", "NullableProblems", "SpellCheckingInspection"})
public class ImageBindingImpl extends ImageBinding {

    // Dirty flags.
    public long mDirtyFlags = -1L;

    // Takes slot 0 of a one-slot mapBindings array as the image view and declares no observable
    // fields.
    public ImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, ZERO_ID,
                (android.widget.ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        imageView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // A single bit marks the one pending pass, which executeBindings clears.
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    // No fields are registered, so no change ever asks for a rebind.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    // Only clears the flag; once this has run, hasPendingBindings returns false until
    // invalidateAll is called again.
    @Override
    public void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

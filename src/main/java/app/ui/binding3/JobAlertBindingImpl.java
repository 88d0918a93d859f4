/*
 * Binds a row with a cover image and a container, and forwards a tap on the container to
 * loadState.onItem(user.getItem()). It watches no observables, so onFieldChange always returns
 * false. Its views change only on a full rebind. setUser and setLoadState record their own bits
 * and request a rebind, but executeBindings acts only on the full-rebind bit. The click handler
 * reads user and loadState when the tap happens.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.JobAlertItemViewModel;

import com.app.aydo.R;

public class JobAlertBindingImpl extends CoverBinding implements ClickListener.ClickCallback {

    /**
     * tvAddJobAlert is mapped by id into slot 2, while slots 0 and 1 hold the container and cover.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvAddJobAlert, 2);
    }
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 user, 0x2 loadState, 0x4 full rebind. Only 0x4 is tested in executeBindings.
     */
    public long dirtyFlags = -1L;

    public JobAlertBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private JobAlertBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observable slots, so the library never has a field change to deliver.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.cover.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setUser((JobAlertItemViewModel) variable);
        }
        else if (1 == variableId) {
            setLoadState((ItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable JobAlertItemViewModel User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLoadState(@Nullable ItemCallback LoadState) {
        this.loadState = LoadState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs once per full rebind. loadImage gets a null source and null placeholders with
            // CENTER_INSIDE scaling, and the container gets the click listener.
            ViewBindingsKt.loadImage(this.cover, null, null, null, ImageView.ScaleType.CENTER_INSIDE, false, false, null);
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {

        // Both variables are read at tap time and the tap is dropped unless both are set, so
        // setUser and setLoadState may be called in either order.
        JobAlertItemViewModel user = this.user;
        // localize variables for thread safety
        ItemCallback loadState = this.loadState;
        boolean loadStateNotNullUserNotNull = false;

        loadStateNotNullUserNotNull = (loadState != null) && (user != null);
        if (loadStateNotNullUserNotNull) {

            loadState.onItem(user.getItem());
        }
    }
}

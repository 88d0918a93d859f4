/*
 * Binds a three-view icon row whose only dynamic behaviour is a click on the root layout that
 * forwards to a PaymentPagedActions presenter. The constructor maps the inflated views, wraps this
 * binding in a ClickListener and calls invalidateAll, which sets the one rebind flag 0x2 so that
 * the first executeBindings pass attaches that listener. setVariable and setPresenter store the
 * presenter, but executeBindings acts only on 0x2, so a new presenter changes no view.
 * onItemClicked reads the presenter fresh at click time instead.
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

import app.profile.view.PaymentPagedActions;
import app.ui.listeners.ClickListener;

import com.app.aydo.R;

public class IconRowBinding extends ImageTextBinding implements ClickListener.ClickCallback  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns: slot 0 is the tagged
        // root layout, and slots 1 to 3 receive ivIcon, tvDescription and ivArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public final View.OnClickListener rootClickCallback;
    // dirty flag
    public long mDirtyFlags = -1L;

    public IconRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots so that index 3, the highest id slot above, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the -1L initial value, which has every bit set, is
            // replaced by 0x2 once the constructor calls this.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter slot; any other id returns false, telling the caller the
        // variable was not set here.
        if (1 == variableId) {
            setPresenter((PaymentPagedActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // --- setters ---
    @Override
    public void setPresenter(@Nullable PaymentPagedActions item) {
        this.presenter = item;
        synchronized(this) {
            // Flag 0x1 marks a presenter change; executeBindings tests only 0x2, so this rebind
            // updates no view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(rootClickCallback);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // localize variables for thread safety
        // item
        PaymentPagedActions item = presenter;
        // item != null
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        // A click before setPresenter, or after setPresenter(null), does nothing.
        if (itemJavaLangObjectNull) {
            item.onPaymentNext();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

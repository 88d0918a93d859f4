/*
 * Binds one clickable row. The root RelativeLayout gets a ClickListener that routes taps to
 * onItemClicked, which calls onMethodsRefresh on whatever WithdrawalPagedActions is set at that
 * moment. No view shows view-model data, so setViewModel only marks a bit and requests a rebind,
 * and executeBindings works only on the full rebind that installs the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;

import com.app.aydo.R;

public class ItemRowBinding extends ProfileSectionBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The -1 start never reaches
     * executeBindings, because invalidateAll in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivIcon, 1);
        viewIndexMap.put(R.id.tvDescription, 2);
        viewIndexMap.put(R.id.ivArrow, 3);
    }

    public ItemRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here is watched. The superclass gets slots 3, 1 and
        // 2, that is ivArrow, ivIcon and tvDescription, in that order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setter running during binding sets its bit for the
        // next pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. Bit 0x1 needs no view work because the
        // view model is read at click time.
        if ((dirtyFlags & 0x2L) != 0) {

                this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = false;
        // Read once into a local so the null check and the call see the same reference. With no
        // view model the click is ignored.
        app.profile.view.WithdrawalPagedActions viewModel = this.viewModel;


        androidDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = (viewModel) != (null);
        if (androidDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull) {



            viewModel.onMethodsRefresh();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.profile.view.WithdrawalPagedActions ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setViewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((app.profile.view.WithdrawalPagedActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

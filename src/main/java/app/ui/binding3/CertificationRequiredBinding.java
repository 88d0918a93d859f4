/*
 * Binds a fragment's views to a ToggleRefreshListener view model, and sends taps on ivIcon and
 * btnBack to that view model. The constructor looks up the views, hands them to the superclass,
 * creates one ClickListener per clickable view, and calls invalidateAll. executeBindings then
 * attaches those listeners. Each onItemClick reads mViewModel at tap time, so a later setViewModel
 * takes effect without a rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.ToggleRefreshListener;
import app.ui.callbacks2.ClickListener;

import com.app.aydo.R;
import app.obrabex.jobs.databinding.CertificationRequiredFragmentBinding;

public class CertificationRequiredBinding extends CertificationRequiredFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slots 0 to 2 are not listed here, yet the
        // constructor still reads rootLayout, ivIcon and btnBack from them.
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.ivCertificationReq, 5);
        viewIds.put(R.id.tvCertificationRequired, 6);
        viewIds.put(R.id.tvCertificationRequiredDesc, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public CertificationRequiredBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 that the constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private CertificationRequiredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable slots, which is why onFieldChange has no case
        // to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.btnBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing discards the all-ones start value; 0x2 is the only bit
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setViewModel, even though
            // executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (1 == variableId) {
            setViewModel((ToggleRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToggleRefreshListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings only acts on 0x2, so this bit causes no view update; the click
            // listeners pick up the new view model when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while bindings run
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit. For example, setViewModel alone leaves flags at 0x1,
        // so the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback3);
            this.ivIcon.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ToggleRefreshListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Id 1 (ivIcon) calls onOpened and id 2 (btnBack) calls onUpdatedUi; while no view model
        // is set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOpened();
                }
                break;
            }
            case 2: {
                // viewModel
                ToggleRefreshListener viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onUpdatedUi();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

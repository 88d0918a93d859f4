/*
 * Binds a service row from a ServiceViewModel. Its searchText observable becomes the titleView
 * text, and a click on the root RelativeLayout passes the model's service to the ItemCallback
 * listener. Bits in mDirtyFlags (1 searchText, 2 item, 4 listener, 8 full refresh) are set by the
 * setters, the observable callback and invalidateAll. executeBindings consumes them and
 * re-registers searchText under local id 0 whenever the title is recomputed.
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
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.datainterfaces.models.Service;

import app.ui.callbacks.ItemCallback;

import app.ui.callbacks2.ClickListener;

import app.obrabex.home.vm.ServiceViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class ServiceItemBinding2 extends BaseItemBinding implements ClickListener.ClickCallback {
    /**
     * Maps the ivArrow resource id to binding index 2, so mapBindings locates that view by its id;
     * unlike the other views, it is not retagged in the constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.ivArrow, 2);
    }

    @Nullable
    public final View.OnClickListener mCallback6;
    public long mDirtyFlags;

    @NonNull
    public final RelativeLayout mboundView0;

    public ServiceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private ServiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the ivArrow view found through VIEW_ID_MAP, and bindings[1] is the title.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.mCallback6 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String searchText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ServiceViewModel item = this.item;
        // 11 is 8 + 2 + 1: a full refresh, a new item or a searchText change. Example: setItem
        // sets 2, and 2 & 11 is nonzero, so the title is re-read and set; setListener sets 4, and
        // 4 & 11 is 0, so nothing is redone.
        if ((dirtyFlags & 11) != 0) {
            ObservableField<String> searchTextField = item != null ? item.searchText : null;
            updateRegistration(0, searchTextField);
            searchText = searchTextField != null ? searchTextField.get() : null;
        } else {
            searchText = null;
        }
        if ((dirtyFlags & 8) != 0) {
            // Only a full refresh attaches the final click listener.
            this.mboundView0.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.titleView, searchText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ServiceViewModel item = this.item;
        ItemCallback itemCallback = this.listener;
        if (itemCallback == null || item == null) {
            return;
        }
        Service item1 = item.service;
        if (item1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        itemCallback.onItem(item1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks, so the next pass attaches the listener and sets the title.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, searchText, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemSearchText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemSearchText(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value; other ids cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 selects the item and 1 the listener; other ids return false.
        if (16 == variableId) {
            setItem((ServiceViewModel) variable);
        } else if (1 == variableId) {
            setListener((ItemCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable ItemCallback listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask includes 4, so this rebind touches no view; the listener is read only on
            // click.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ServiceViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 is in mask 11, so the title is re-read from the new item, and its searchText
            // takes over the registration at local id 0.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}

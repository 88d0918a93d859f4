/*
 * Typed binding for one dispute row, built on DisputeItemBinding2. The constructor passes its
 * views through unchanged and exposes txtPhrase again as tvDisputedBy. The two getters read the
 * base class's mDisputeItem and mPresenter; there are no setters here.
 */
package app.obrabex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.DisputeItemViewModel;
import app.ui.binding3.DisputeItemBinding2;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * The dispute_list_item binding as DisputeListAdapter uses it: the disputed-by text under its
 * layout name, and getters for the two variables.
 */
public abstract class DisputeListItemBinding extends DisputeItemBinding2 {
    @NonNull
    public final TextView tvDisputedBy;

    /**
     * Arguments are forwarded by position in the order received, so tvDisputedBy and the base's
     * txtPhrase are one view.
     */
    public DisputeListItemBinding(Object localFieldCount, View root, int localDataBinding, TextView txtAmount,
            TextView txtComment, TextView txtPhrase, TextView txtStatus, TextView txtTitle) {
        super(localFieldCount, root, localDataBinding, txtAmount, txtComment, txtPhrase, txtStatus, txtTitle);
        this.tvDisputedBy = txtPhrase;
    }

    @NonNull
    public static DisputeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException unless the binding made for this layout is this class
        // or a subclass.
        return (DisputeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispute_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DisputeItemViewModel getDisputeItem() {
        return mDisputeItem;
    }

    @Nullable
    public ItemCallback getPresenter() {
        return mPresenter;
    }
}

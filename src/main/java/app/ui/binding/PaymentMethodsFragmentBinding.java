/*
 * Exposes the payment methods screen's selectable list and its swipe-refresh container as typed
 * fields over SelectableListBaseBinding, and adds an inflate entry point for
 * payment_methods_fragment. The constructor forwards every view to the base class and keeps the
 * list and the refresh layout a second time here. The two getters return the presenter and view
 * model fields inherited from the base class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.profilesettings.vm.PaymentMethodsViewModel;
import app.profile.view.PaymentPagedActions;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The payment_methods_fragment binding as PaymentMethodsFragment uses it: the list and its refresh
 * layout under their layout ids, and getters for the presenter and view model variables.
 */
public abstract class PaymentMethodsFragmentBinding extends SelectableListBaseBinding {
    @NonNull
    public final RecyclerView rvSelectableList;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    public PaymentMethodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeIcon2, Button retryButton2, Group contentGroup2, ImageView emptyIcon2,
            ImageView ivIcon, StatusBinding networkListStateLayout, RelativeLayout rootLayout2,
            RecyclerView rvSelectableList, SwipeRefreshLayout srlRefresh, Toolbar toolbar, TextView tvChoose,
            TextView tvSubtitle, TextView tvTitle, TextView tvWallet, View vLine) {
        // Every argument, including the list and the refresh layout, goes to the base constructor
        // unchanged and in the same order.
        super(_bindingComponent, _root, _localFieldCount, closeIcon2, retryButton2, contentGroup2, emptyIcon2,
                ivIcon, networkListStateLayout, rootLayout2, rvSelectableList, srlRefresh, toolbar, tvChoose,
                tvSubtitle, tvTitle, tvWallet, vLine);
        // These are the same objects passed to super, so the base class and these fields refer to
        // one list and one refresh layout.
        this.rvSelectableList = rvSelectableList;
        this.srlRefresh = srlRefresh;
    }

    @NonNull
    public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast requires the binding made for payment_methods_fragment to be a
        // PaymentMethodsFragmentBinding. Any other type fails with a ClassCastException.
        return (PaymentMethodsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_methods_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PaymentPagedActions getPresenter() {
        // Returns the inherited field without a check, so the result is null whenever the field
        // is.
        return mPresenter;
    }

    @Nullable
    public PaymentMethodsViewModel getViewModel() {
        // Reads the inherited mViewModel directly. Nothing is computed or cached here.
        return mViewModel;
    }
}

/*
 * Gives the portfolio_list_fragment binding its own type over RefreshListBinding, keeps the list
 * and its refresh layout in final fields of its own, and builds an instance from the layout
 * through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The portfolio_list_fragment binding as PortfolioListFragment uses it: the list and its refresh
 * layout under their layout ids.
 */
public abstract class PortfolioListFragmentBinding extends RefreshListBinding {
    @NonNull
    public final RecyclerView rvSelectableList;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    /**
     * Everything is handed to the base first; the two fields below are set only after super
     * returns.
     */
    public PortfolioListFragmentBinding(Object o, View root, int localFieldCount, ImageView imageView,
            StatusBinding contentView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            Toolbar statusToolbar, TextView titleView) {
        super(o, root, localFieldCount, imageView, contentView, recyclerView, refreshLayout, statusToolbar,
                titleView);
        // The same references passed to super, so these fields and the base's refer to one
        // RecyclerView and one SwipeRefreshLayout.
        this.rvSelectableList = recyclerView;
        this.srlRefresh = refreshLayout;
    }

    @NonNull
    public static PortfolioListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the class generated for portfolio_list_fragment is this type
        // or extends it.
        return (PortfolioListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.portfolio_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract binding base for a list layout that holds an included status binding, a RecyclerView
 * and a SwipeRefreshLayout. Subclasses implement setViewModel and setHandler, which take the
 * DisputeListViewModel and DisputeSelectionListener types of the two bindable fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.home.vm.DisputeListViewModel;

import app.obrabex.ui.callbacks.DisputeSelectionListener;
import app.ui.databinding.StatusBinding;

public abstract class SwipeListBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, reached as a nested binding rather than as a
     * plain view.
     */
    @NonNull
    public final StatusBinding loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The local field count sizes the slots ViewDataBinding uses for observed values; the three
     * references are kept as passed.
     */
    public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            StatusBinding loadingView,
                            RecyclerView recyclerView,
                            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    public abstract void setViewModel(@Nullable DisputeListViewModel viewModel);

    public abstract void setHandler(@Nullable DisputeSelectionListener handler);

    @Bindable
    public DisputeListViewModel viewModel;

    @Bindable
    public DisputeSelectionListener handler;

    public static final int layoutId;
    static {
        layoutId = 0;
    }
}

/*
 * Abstract binding for a pull-to-refresh list screen. It keeps the StatusBinding loading view, the
 * RecyclerView and the SwipeRefreshLayout as final fields. A ListViewModel model and a
 * JobPreviewListener presenter are bindable variables whose setters a concrete subclass supplies.
 * This class declares no inflate method of its own.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.databinding.StatusBinding;
import app.base.vm.ListViewModel;
import app.obrabex.ui.callbacks.JobPreviewListener;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public static final int NONE;
    @Bindable
    public ListViewModel model;
    @Bindable
    public JobPreviewListener presenter;
    @NonNull
    public final StatusBinding loadingView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    static {
        NONE = 0;
    }

    /**
     * Stores the three parts in the order passed. _localFieldCount goes to ViewDataBinding as the
     * number of observable slots.
     */
    public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatusBinding loadingView
        , RecyclerView listView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(@Nullable JobPreviewListener Presenter);

    public abstract void setModel(@Nullable ListViewModel Model);
}

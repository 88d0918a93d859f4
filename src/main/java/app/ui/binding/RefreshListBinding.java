/*
 * Declares the abstract binding for a layout with an image, an included StatusBinding, a
 * RecyclerView inside a SwipeRefreshLayout, and a toolbar. It holds typed references to these
 * views and two @Bindable variables, summary and itemModel. Concrete subclasses implement
 * setSummary and setItemModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.vm.ListViewModel;
import app.profile.view.PortfolioPagedActions;
import app.ui.databinding.StatusBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @Bindable
    public ListViewModel summary;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public PortfolioPagedActions itemModel;

    /**
     * Passes the context object, root and local field count to ViewDataBinding, then keeps the
     * image, status, list and refresh views as final fields.
     */
    public RefreshListBinding(Object o, View root, int localFieldCount, ImageView imageView, StatusBinding contentView,
                                RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                Toolbar statusToolbar, TextView titleView) {
        super(o, root, localFieldCount);
        this.imageView = imageView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public final StatusBinding contentView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Both setters accept null.
     */
    public abstract void setSummary(@Nullable ListViewModel SummaryModel);
    public abstract void setItemModel(@Nullable PortfolioPagedActions ItemModel);
}

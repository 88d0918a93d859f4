/*
 * Abstract data-binding base for a refreshable conversation list screen. It keeps the empty-state
 * label, a placeholder image, a search input, a nested filter binding, the list, its
 * swipe-to-refresh container and a title label as final fields. A list view model and a state
 * listener are exposed as bindable variables, which subclasses set through the two abstract
 * setters.
 */
package app.ui.binding3;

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

import app.obrabex.base.utils.EditText;
import app.ui.databinding.StatusBinding;
import app.obrabex.ui.callbacks.ConversationStateListener;
import app.obrabex.home.vm.ConversationListViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyLabel;
    @NonNull
    public final ImageView placeholder;
    /**
     * This field uses the app's own EditText class from app.obrabex.base.utils, so the constructor
     * needs that type, not android.widget.EditText.
     */
    @NonNull
    public final EditText searchInput;
    /**
     * This field holds a StatusBinding instance, not a view, even though it sits among the view
     * fields.
     */
    @NonNull
    public final StatusBinding filterModel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleLabel;

    /**
     * These are public so the binding code can read them directly, and the subclass setters assign
     * them.
     */
    @Bindable
    public ConversationListViewModel listData;
    @Bindable
    public ConversationStateListener listActions;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView emptyLabel, ImageView placeholder,
                              EditText searchInput, StatusBinding filterModel,
                              RecyclerView list, SwipeRefreshLayout refreshLayout,
                              Toolbar toolbar, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLabel = emptyLabel;
        this.placeholder = placeholder;
        this.searchInput = searchInput;
        this.filterModel = filterModel;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.titleLabel = titleLabel;


    }

    public abstract void setListData(@Nullable ConversationListViewModel data);

    public abstract void setListActions(@Nullable ConversationStateListener actions);

}

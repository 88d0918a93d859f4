/*
 * Declares the views and the two bindable variables of the paged list screen, and leaves their
 * binding to a concrete subclass that implements setViewModel and setCallbacks. inflate builds the
 * layout through the data binding runtime with the default component and casts the result. That
 * cast works only if paged_list_fragment resolves to a subclass of this type. The extra getter and
 * setter pairs are aliases: each getter returns one of the two shared fields and each setter goes
 * through the abstract setters. Whichever name a screen uses, the subclass's dirty-flag handling
 * still runs.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.vm.ListViewModel;
import app.ui.callbacks.ToolbarCallbacks;

import com.app.aydo.R;

/**
 * Binding of paged_list_fragment, the paged list screen shared by the job alerts, job inquiries,
 * reviews and news lists: a toolbar with back and edit buttons, a refreshable list and the
 * included list state row. Its variables are the list view model and the toolbar callbacks; the
 * screens that use it name them differently, so each name has its own accessors.
 */
public abstract class PagedListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Button editButton;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    /**
     * Holds the same view as srlRefresh under a second name; the constructor assigns both from one
     * argument, so either field reaches the one refresh layout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView rvSelectableList;
    @NonNull
    public final StatusBinding list;
    /**
     * Written by the subclass setters and read directly by the alias getters, so a value set
     * through any alias is seen through all of them.
     */
    @Bindable
    public ListViewModel viewModel;
    @Bindable
    public ToolbarCallbacks callbacks;

    /**
     * Only stores the views; no variable is set and no rebind is requested here.
     */
    public PagedListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
            ImageView ivBack, TextView tvTitle, Button editButton, SwipeRefreshLayout srlRefresh,
            RecyclerView rvSelectableList, StatusBinding list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.editButton = editButton;
        this.srlRefresh = srlRefresh;
        this.swipeRefresh = srlRefresh;
        this.rvSelectableList = rvSelectableList;
        this.list = list;
    }

    @NonNull
    public static PagedListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // PagedListFragmentBinding.
        return (PagedListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paged_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ListViewModel viewModel);

    public abstract void setCallbacks(@Nullable ToolbarCallbacks callbacks);

    /** ReviewListFragment names the view model listStateModel. */
    @Nullable
    public ListViewModel getListStateModel() {
        return viewModel;
    }

    public void setListStateModel(@Nullable ListViewModel listStateModel) {
        setViewModel(listStateModel);
    }

    /** JobAlertsFragment names the callbacks fragment. */
    @Nullable
    public ToolbarCallbacks getFragment() {
        return callbacks;
    }

    /**
     * Sets the same callbacks field as setCallbacks, setListCallbacks and setListener, so
     * whichever of them is called last wins.
     */
    public void setFragment(@Nullable ToolbarCallbacks fragment) {
        setCallbacks(fragment);
    }

    /** ReviewListFragment names the callbacks listCallbacks. */
    @Nullable
    public ToolbarCallbacks getListCallbacks() {
        return callbacks;
    }

    public void setListCallbacks(@Nullable ToolbarCallbacks listCallbacks) {
        setCallbacks(listCallbacks);
    }

    /** PagedListFragment names the callbacks listener. */
    @Nullable
    public ToolbarCallbacks getListener() {
        return callbacks;
    }

    public void setListener(@Nullable ToolbarCallbacks listener) {
        setCallbacks(listener);
    }
}

/*
 * Declares the view references and the two bindable variables of a disputes filter screen layout,
 * as an abstract base whose concrete subclass implements the variable setters. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding first, then
 * stores each kept view in a final field. The fields model and filterViewModel start null.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.ui.callbacks.UserListListener;
import app.obrabex.home.vm.UserListViewModel;
import app.ui.databinding.StatusBinding;

public abstract class DisputesFilterBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final FrameLayout filterContainer;
    /**
     * Holds the binding of an included layout rather than a View, so its own views and variables
     * are reached through it.
     */
    @NonNull
    public final StatusBinding searchBar;
    @NonNull
    public final RadioButton radioAll;
    @NonNull
    public final RadioButton radioUnread;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    public UserListViewModel model;
    @Bindable
    public UserListListener filterViewModel;

    public DisputesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, Button applyButton,
        FrameLayout filterContainer, StatusBinding searchBar, RadioButton radioAll, RadioButton radioUnread, RadioGroup radioGroup,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.applyButton = applyButton;
        this.filterContainer = filterContainer;
        this.searchBar = searchBar;
        this.radioAll = radioAll;
        this.radioUnread = radioUnread;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implemented by the concrete subclass; a null argument is accepted.
     */
    public abstract void setDisputesModel(@Nullable UserListViewModel DisputesModel);
    public abstract void setFilterViewModel(@Nullable UserListListener FilterViewModel);
}

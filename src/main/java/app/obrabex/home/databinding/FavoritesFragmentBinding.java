/*
 * Typed binding for the favorites screen, built on DisputesFilterBinding. It forwards the filter,
 * radio, list, refresh and toolbar views to the base class unchanged. The list argument is kept
 * again as rvUsers. getDisputesModel returns the base class's model field typed as
 * UserListViewModel; there is no setter here.
 */
package app.obrabex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.obrabex.home.vm.UserListViewModel;
import app.ui.binding3.DisputesFilterBinding;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The favorites_fragment binding as FavoritesFragment uses it: the users list under its layout
 * name, and a getter for the disputes model variable.
 */
public abstract class FavoritesFragmentBinding extends DisputesFilterBinding {
    @NonNull
    public final RecyclerView rvUsers;

    /**
     * Views are forwarded by position in the order received. The two RadioButtons share a type, so
     * swapping them would compile yet bind the wrong views.
     */
    public FavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, Button applyButton, FrameLayout filterContainer, StatusBinding searchBar,
            RadioButton radioAll, RadioButton radioUnread, RadioGroup radioGroup, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount, backButton, applyButton, filterContainer, searchBar,
                radioAll, radioUnread, radioGroup, recyclerView, refreshLayout, toolbar, title);
        // The same RecyclerView the base class receives as recyclerView.
        this.rvUsers = recyclerView;
    }

    @NonNull
    public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException unless the created binding is this class or a subclass.
        return (FavoritesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorites_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public UserListViewModel getDisputesModel() {
        return model;
    }
}

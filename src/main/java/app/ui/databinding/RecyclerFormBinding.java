/*
 * The abstract binding for a searchable list screen, exposing its search field, action button,
 * status include, recycler and empty view. SearchListViewModel and ToolbarCallbacks are the
 * bindable inputs, and a subclass supplies the setters.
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

import app.obrabex.base.utils.EditText;
import app.ui.callbacks.ToolbarCallbacks;
import app.base.vm.SearchListViewModel;

import com.app.aydo.R;

/**
 * Base binding for search_list_fragment, a searchable list. The toolbar argument is accepted but no
 * field keeps it.
 */
@SuppressWarnings("NullableProblems")
public abstract class RecyclerFormBinding extends ViewDataBinding {

    public static final int ZERO_ID = 0;

    @NonNull public final android.widget.ImageView iconView;

    @NonNull public final android.widget.Button actionButton;

    /**
     * This field is the app's own EditText utils class, not the platform widget.
     */
    @NonNull public final EditText etSearch;

    /**
     * The binding of the included status layout, held as its own StatusBinding.
     */
    @NonNull public final StatusBinding list;

    @NonNull public final androidx.recyclerview.widget.RecyclerView rvSelectableList;

    @NonNull public final TextView emptyView;

    /**
     * Assign viewModel and listener through setViewModel and setListener, so implementations can mark
     * themselves dirty.
     */
    @Bindable public SearchListViewModel viewModel;

    @Bindable public ToolbarCallbacks listener;

    /**
     * Inflates search_list_fragment with the default binding component and casts the resulting
     * binding to this type.
     */
    @NonNull
    public static RecyclerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RecyclerFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The arguments come in a different order from the fields: searchField is stored as etSearch
     * and recycler as rvSelectableList.
     */
    public RecyclerFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, android.widget.Button actionButton, EditText searchField, StatusBinding list, androidx.recyclerview.widget.RecyclerView recycler, Toolbar toolbar, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.etSearch = searchField;
        this.list = list;
        this.rvSelectableList = recycler;
        this.emptyView = emptyView;
    }

    /**
     * An implementation uses this setter to store the listener and mark itself for rebinding.
     */
    public abstract void setListener(@Nullable ToolbarCallbacks toolbarCallbacks);

    public abstract void setViewModel(@Nullable SearchListViewModel searchListModel);
}

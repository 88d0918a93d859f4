/*
 * Abstract data-binding holder for a category list screen: it keeps final references to the bound
 * views and two bindable variables, a PostJobViewModel and a ClickListener. A concrete subclass
 * locates the views, passes them to the constructor and implements the two setters, which store
 * into mViewModel and mListener and schedule a rebind.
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

import app.obrabex.base.utils.EditText;
import app.obrabex.ui.callbacks.ClickListener;
import app.obrabex.home.vm.PostJobViewModel;
import app.ui.databinding.StatusBinding;

public abstract class CategoryListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final StatusBinding stateLayout;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvHeading;
    @Bindable
    public PostJobViewModel mViewModel;

    @Bindable
    public ClickListener mListener;

    /**
     * The first three arguments go straight to ViewDataBinding. _localFieldCount sets how many
     * observables the subclass can register, one slot each.
     */
    public CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon,
                               EditText etSearch, StatusBinding stateLayout, RecyclerView rvCategories,
                               RecyclerView rvItems, Toolbar toolbar, TextView tvLabel, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.etSearch = etSearch;
        this.stateLayout = stateLayout;
        this.rvCategories = rvCategories;
        this.rvItems = rvItems;
        this.tvHeading = tvHeading;
    }

    public abstract void setViewModel(@Nullable PostJobViewModel viewModel);

    public abstract void setListener(@Nullable ClickListener listener);
}

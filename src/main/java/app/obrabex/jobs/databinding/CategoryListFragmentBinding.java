/*
 * Adapts the shared category list binding to this layout. The constructor passes every view up to
 * the base class, and inflate builds category_list_fragment through the data binding runtime. The
 * getters read variables that the base class stores, so they return null until those variables are
 * set.
 */
package app.obrabex.jobs.databinding;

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

import app.obrabex.base.utils.EditText;
import app.obrabex.home.vm.PostJobViewModel;
import app.obrabex.ui.callbacks.ClickListener;
import app.ui.binding3.CategoryListBinding;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The category_list_fragment binding as CategoryListFragment uses it: the services list under its
 * layout name, and getters for the listener and view model variables.
 */
public abstract class CategoryListFragmentBinding extends CategoryListBinding {
    @NonNull
    public final RecyclerView rvServices;

    public CategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, EditText etSearch, StatusBinding stateLayout, RecyclerView rvCategories,
            RecyclerView rvItems, Toolbar toolbar, TextView tvLabel, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount, ivIcon, etSearch, stateLayout, rvCategories,
                rvItems, toolbar, tvLabel, tvHeading);
        // Not a separate view: rvServices is the same RecyclerView that the base class keeps as
        // rvItems, so changes made through either name act on one list.
        this.rvServices = rvItems;
    }

    @NonNull
    public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the runtime's binding for this layout is a subclass of this type;
        // otherwise it throws ClassCastException.
        return (CategoryListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ClickListener getListener() {
        return mListener;
    }

    @Nullable
    public PostJobViewModel getViewModel() {
        return mViewModel;
    }
}

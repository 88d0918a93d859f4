/*
 * Declares the views and the two bindable variables of the simple list screen, and leaves their
 * binding to a concrete subclass that must implement setViewModel and setListener. inflate creates
 * the layout through the data binding runtime with the default component and casts the result.
 * That cast relies on simple_list_fragment resolving to a subclass of this type. Unlike the paged
 * list binding, it has no edit button and no refresh layout, and its view model is a
 * ListViewModel2.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.vm.ListViewModel2;
import app.ui.callbacks.ToolbarCallbacks;

import com.app.aydo.R;

/**
 * Binding of simple_list_fragment, the whole-list screen of SimpleListFragment: a toolbar with a
 * back button and the list's title, the list and the included list state row, bound to the list
 * view model and the fragment's toolbar callbacks.
 */
public abstract class SimpleListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvSelectableList;
    @NonNull
    public final StatusBinding list;
    @Bindable
    public ListViewModel2 viewModel;
    @Bindable
    public ToolbarCallbacks listener;

    /**
     * Only stores the views; no variable is set and nothing is scheduled here.
     */
    public SimpleListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
            ImageView ivBack, TextView tvTitle, RecyclerView rvSelectableList, StatusBinding list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvSelectableList = rvSelectableList;
        this.list = list;
    }

    @NonNull
    public static SimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // SimpleListFragmentBinding.
        return (SimpleListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ListViewModel2 viewModel);

    public abstract void setListener(@Nullable ToolbarCallbacks listener);
}

/*
 * Binds the jobs_list_fragment layout as a RefreshableListBinding and also exposes the list and
 * refresh views under the layout's own id names. The constructor hands every view to the
 * superclass first. It then stores the same list and refresh objects again, so both names point to
 * one view each. inflate inflates the layout with the default binding component and casts the
 * result.
 */
package app.client.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding3.RefreshableListBinding;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The jobs_list_fragment binding as JobsListFragment uses it: the jobs list and its refresh layout
 * under their layout ids.
 */
public abstract class JobsListFragmentBinding extends RefreshableListBinding {
    @NonNull
    public final RecyclerView rvJobsList;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    public JobsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StatusBinding loadingView, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount, loadingView, listView, refreshLayout);
        // Same object as the superclass's list view; no second RecyclerView exists.
        this.rvJobsList = listView;
        this.srlRefresh = refreshLayout;
    }

    @NonNull
    public static JobsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding made for this layout extends JobsListFragmentBinding.
        return (JobsListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobs_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

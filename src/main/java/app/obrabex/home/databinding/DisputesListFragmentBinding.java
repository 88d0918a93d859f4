/*
 * Typed binding for the disputes list screen, built on SwipeListBinding, which takes the status
 * view, the list and the swipe-refresh layout. The constructor forwards them unchanged and keeps
 * the list again as rvDisputes; inflate creates the binding for the layout.
 */
package app.obrabex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding3.SwipeListBinding;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The disputes_list_fragment binding as DisputesListFragment uses it: the disputes list under its
 * layout name.
 */
public abstract class DisputesListFragmentBinding extends SwipeListBinding {
    @NonNull
    public final RecyclerView rvDisputes;

    public DisputesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StatusBinding loadingView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount, loadingView, recyclerView, refreshLayout);
        // rvDisputes is the same RecyclerView passed in as recyclerView.
        this.rvDisputes = recyclerView;
    }

    @NonNull
    public static DisputesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException unless the created binding is this class or a subclass.
        return (DisputesListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.disputes_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

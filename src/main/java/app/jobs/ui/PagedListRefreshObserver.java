/*
 * Observes the paged lists for the favorites fragment. Each new list stops the swipe-refresh
 * spinner held in binding.refreshLayout and is then submitted to the fragment's adapter.
 */
package app.jobs.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding3.DisputesFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PagedListRefreshObserver implements Observer {
    public final FavoritesFragment owner;

    public PagedListRefreshObserver(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        DisputesFilterBinding binding = this.owner.binding;
        if (binding != null) {
            SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
            // The label string is used only in the exception message when refreshLayout is null.
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.srlRefresh");
            // The spinner stops before the adapter is checked, so it still stops when a missing
            // adapter makes the next step throw.
            swipeRefreshLayout.setRefreshing(false);
            PagedListAdapter adapter = this.owner.adapter;
            if (adapter != null) {
                adapter.submitList(pagedList);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            // The binding is checked before the adapter; while either one is unassigned,
            // UninitializedPropertyAccessException names the missing property.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

/*
 * A swipe-to-refresh handler for the favorites fragment: each pull calls invalidateDataSource on
 * the fragment's list view model.
 */
package app.jobs.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.vm.ListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshViewModelListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoritesFragment owner;

    public RefreshViewModelListener(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }

    @Override
    public final void onRefresh() {
        ListViewModel listViewModel = this.owner.vm;
        if (listViewModel != null) {
            listViewModel.invalidateDataSource();
        } else {
            // A pull that happens before vm is assigned throws
            // UninitializedPropertyAccessException naming vm.
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
    }
}

/*
 * Delivers each new paged list to the disputes fragment: it stops the pull-to-refresh spinner,
 * then submits the list to the fragment's adapter.
 */
package app.jobs.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding3.SwipeListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PagedListObserver<T> implements Observer<PagedList<T>> {
  public final DisputesListFragment fragment;

  public PagedListObserver(DisputesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(PagedList<T> it) {
    SwipeListBinding binding = this.fragment.binding;
    if (binding != null) {
      SwipeRefreshLayout refreshLayout = binding.refreshLayout;
      Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.srlRefreshDisputes");
      // The spinner is stopped before the adapter check, so it stops even when a missing adapter
      // then throws.
      refreshLayout.setRefreshing(false);
      PagedListAdapter adapter = this.fragment.adapter;
      if (adapter != null) {
        adapter.submitList(it);
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }
    }
    else {
      // Both binding and adapter must be assigned before the first list arrives, or an
      // UninitializedPropertyAccessException is thrown.
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
  }
}

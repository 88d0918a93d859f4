/*
 * Forwards each paging network state it observes to the adapter of the disputes fragment.
 */
package app.jobs.ui;

import androidx.lifecycle.Observer;

import app.obrabex.datainterfaces.models.PageState;

import app.adapters2.PagedStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PageStateObserver implements Observer<PageState> {
  public final DisputesListFragment fragment;

  public PageStateObserver(DisputesListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(PageState it) {
    PagedStateAdapter pagedStateAdapter = this.fragment.adapter;
    if (pagedStateAdapter != null) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      pagedStateAdapter.setNetworkState(it);
    }
    else {
      // Throws UninitializedPropertyAccessException if the adapter is not yet set, so this
      // observer must only receive values after the fragment assigns it.
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }
  }
}

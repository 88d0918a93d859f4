/*
 * LiveData observer for RequestWithdrawalFragment: it forwards each emitted PageState to the
 * fragment's PagedStateAdapter as its network state.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import app.obrabex.datainterfaces.models.PageState;
import app.adapters2.PagedStateAdapter;

public final class PageStateObserver<T> implements Observer {
    public final RequestWithdrawalFragment holder;

    public PageStateObserver(RequestWithdrawalFragment requestWithdrawalFragment) {
        this.holder = requestWithdrawalFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The adapter is read on every change, so the fragment's adapter field must be set before
        // the first emission.
        PagedStateAdapter pagedStateAdapter = this.holder.adapter;
        PageState pageState = (PageState) obj;
        // A null emission fails this check and never reaches the adapter.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageState, "it");
        pagedStateAdapter.setNetworkState(pageState);
    }
}

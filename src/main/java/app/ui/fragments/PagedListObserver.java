/*
 * LiveData observer that passes each emitted PagedList to RequestWithdrawalFragment's adapter
 * through submitList for display.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class PagedListObserver<T> implements Observer {
    public final RequestWithdrawalFragment holder;

    public PagedListObserver(RequestWithdrawalFragment requestWithdrawalFragment) {
        this.holder = requestWithdrawalFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The adapter is read on each emission, so it must be set before observing starts.
        this.holder.adapter.submitList((PagedList) obj);
    }
}

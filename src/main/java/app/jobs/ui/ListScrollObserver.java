/*
 * Observes the paged lists for the message list fragment: each new list is submitted to the
 * adapter, and the view then scrolls back to the first item.
 */
package app.jobs.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class ListScrollObserver<T> implements Observer {
    public final MessageListFragment owner;

    public ListScrollObserver(MessageListFragment messageListFragment) {
        this.owner = messageListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        PagedListAdapter adapter = this.owner.adapter;
        if (adapter != null) {
            adapter.submitList(pagedList);
            LinearLayoutManager layoutManager = this.owner.layoutManager;
            if (layoutManager != null) {
                // The scroll runs right after submitList, so every emission resets the list to
                // position 0; PagedListAdapter may still be diffing in the background at this
                // point.
                layoutManager.scrollToPosition(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
        } else {
            // The adapter is checked before the layout manager, so a missing adapter throws before
            // anything is submitted or scrolled.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}

/*
 * Paged list adapter that adds one footer row after the paged items to show the page load state.
 * getItemCount adds one to the paged count, and getItemViewType gives the last row type 1 and
 * every other row type 0. setNetworkState stores the new state and refreshes the footer only when
 * what it shows would change. Subclasses create the holders for both view types.
 */
package app.adapters2;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.obrabex.datainterfaces.models.PageState;
import app.ui.callbacks.IndexedItemListener;
import app.obrabex.ui.fragments.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagedStateAdapter<Item> extends PagedListAdapter<Item, BaseViewHolder> {
    
    /**
     * Kept for subclasses; nothing in this class calls it.
     */
    public final IndexedItemListener<Item> itemListener;

    /**
     * Null until the first setNetworkState call; a null previous state counts as not loading.
     */
    public PageState networkState;
    
    public final void setNetworkState(final PageState newNetworkState) {
        Intrinsics.checkNotNullParameter((Object)newNetworkState, "newNetworkState");
        final PageState previousState = this.networkState;
        final boolean previousIsLoading = previousState != null && (previousState == PageState.LOADING || previousState == PageState.ERROR);
        this.networkState = newNetworkState;
        final PageState currentState = this.networkState;
        final boolean hasExtraRow = currentState == PageState.LOADING || currentState == PageState.ERROR;
        // the footer row always exists, so any visible change only refreshes it
        if (previousIsLoading != hasExtraRow || hasExtraRow && previousState != newNetworkState) {
            // The footer's index is getItemCount() - 1 because the count includes it; with no
            // paged items that index is 0.
            this.notifyItemChanged(this.getItemCount() - 1);
        }
    }
    
    /**
     * Public, so the screens can read the item at a list row.
     */
    @Override
    public Item getItem(final int position) {
        // Only positions below getItemCount() - 1 are items; the last row is the footer and has no
        // item.
        return super.getItem(position);
    }

    // one extra row at the end for the page-state footer
    public int getItemCount() {
        return super.getItemCount() + 1;
    }
    
    public int getItemViewType(final int position) {
        int viewType;
        // Example: with three paged items the count is 4, so position 3 is type 1 and positions 0
        // to 2 are type 0.
        if (position == this.getItemCount() - 1) {
            viewType = 1;
        }
        else {
            viewType = 0;
        }
        return viewType;
    }
    
    public PagedStateAdapter(final DiffUtil.ItemCallback<Item> diffCallback, final IndexedItemListener<Item> itemListener) {
        super((DiffUtil.ItemCallback)diffCallback);
        Intrinsics.checkNotNullParameter((Object)diffCallback, "diffCallback");
        this.itemListener = itemListener;
    }
}

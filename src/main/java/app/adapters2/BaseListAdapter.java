/*
 * Generic base for data-binding list adapters, where subclasses supply holders that extend
 * BindingViewHolder and implement bind. onBindViewHolder looks up the item at the position and
 * hands it to the holder's bind. A holder's onItem forwards taps to the adapter's listener, if
 * any, together with the holder's current adapter position.
 */
package app.adapters2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.IndexedListener;
import app.ui.callbacks.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * The self-referential C ties the holder type to this adapter's own inner BindingViewHolder class.
 */
public abstract class BaseListAdapter<Item, B extends ViewDataBinding, C extends BaseListAdapter<Item, B, C>.BindingViewHolder<B>>
        extends ListAdapter<Item, C> {
    public final IndexedListener<Item> listener;

    public abstract class BindingViewHolder <B extends ViewDataBinding>
            extends RecyclerView.ViewHolder
            implements ItemCallback<Item> {

        public abstract void bind(Item item);

        public void onItem(Item item) {
            IndexedListener listener = BaseListAdapter.this.listener;
            if (listener != null) {
                listener.onIndexed(item, getAbsoluteAdapterPosition());
            }
        }

        /**
         * The binding is not stored here, so subclasses must keep their own reference if bind
         * needs it.
         */
        public BindingViewHolder(final B binding) {
            super((View)binding.getRoot());
            Intrinsics.checkNotNullParameter((Object)binding, "binding");
        }
    }

    public void onBindViewHolder(C holder, int position) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        // The item comes from the currently submitted list and is passed to bind without a null
        // check.
        Item item = getItem(position);
        holder.bind(item);
    }

    public BaseListAdapter(IndexedListener<Item> listener,
                           DiffUtil.ItemCallback<Item> diffCallback) {
        super(diffCallback);
        this.listener = listener;
    }
}

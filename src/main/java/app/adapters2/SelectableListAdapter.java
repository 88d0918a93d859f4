/*
 * Adds row selection and text filtering to BaseListAdapter. allItems keeps the full list from
 * setItems, while the shown list may be a subset produced by SelectionFilter through matchesQuery.
 * selectedItems holds the chosen items, which are found by equals. A tap in a holder toggles the
 * item's selection first and then notifies the listener.
 */
package app.adapters2;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.callbacks.IndexedListener;
import app.ui.callbacks.ItemCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SelectableListAdapter <Item, B extends ViewDataBinding, C extends SelectableListAdapter<Item, B, C>.SelectableViewHolder<B>>
		extends BaseListAdapter<Item, B, C>
		implements Filterable {

	public final List<Item> allItems;
	public final List<Item> selectedItems;

	public final boolean isSelected(final Item item) {
		// indexOf compares with equals, so an equal but separate object also counts as selected.
		return this.selectedItems.indexOf(item) != -1;
	}

	public final void toggleSelection(final Item item) {
		// Read before any clearing, so in single mode tapping the selected item clears it and
		// removes it, leaving nothing selected, while tapping another item clears the old one and
		// adds the new one.
		final boolean isSelected = this.isSelected(item);
		// without multi-selection the previous selection is dropped first
		if (!multiSelect) {
			this.selectedItems.clear();
			notifyDataSetChanged();
		}
		if (isSelected) {
			this.selectedItems.remove(item);
		} else {
			this.selectedItems.add(item);
		}

		// The row is looked up in the list now shown, which may be a filtered subset of allItems.
		this.notifyItemChanged(getCurrentList().indexOf(item));
	}

	public Filter getFilter() {
		// A new filter is made on every call, each one tied to this adapter.
		return new SelectionFilter(this);
	}

	public abstract boolean matchesQuery(Item item, String query);

	/**
	 * Replaces the full list and shows all of it, so any earlier filter result is lost;
	 * selectedItems is left as it was.
	 */
	public final void setItems(final List<? extends Item> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		this.allItems.clear();
		this.allItems.addAll(list);
		this.submitList((List) list);
	}

	public abstract class SelectableViewHolder <VB extends ViewDataBinding> extends BaseListAdapter<Item, B, C>.BindingViewHolder<VB> implements ItemCallback<Item> {

		public void onItem(final Item item) {
			// The selection is updated before the listener runs, so the listener sees the new
			// state.
			toggleSelection(item);
			IndexedListener listener = SelectableListAdapter.this.listener;
			if (listener != null) {
				listener.onIndexed(item, this.getAbsoluteAdapterPosition());
			}
		}
		public SelectableViewHolder(VB binding) {
			super(binding);
		}
	}

	public final boolean multiSelect;
	public final IndexedListener<Item> itemListener;

	public SelectableListAdapter(final boolean multiSelect,
								 final IndexedListener<Item> itemListener,
								 final DiffUtil.ItemCallback<Item> diffCallback) {
		super(itemListener, diffCallback);
		this.multiSelect = multiSelect;
		// The same listener the base class keeps as listener.
		this.itemListener = (IndexedListener<Item>)itemListener;
		this.allItems = new ArrayList<Item>();
		this.selectedItems = new ArrayList<Item>();
	}
}

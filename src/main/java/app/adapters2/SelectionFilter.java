/*
 * Filter for SelectableListAdapter. performFiltering builds a new list from the owner's allItems,
 * keeping the items that matchesQuery accepts; an empty query keeps them all. publishResults then
 * submits that list to the owner, which replaces the rows shown.
 */
package app.adapters2;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionFilter extends Filter {

    public final SelectableListAdapter owner;

    @Override
    public Filter.FilterResults performFiltering(final CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        final String input = charSequence.toString();
        final ArrayList filteredList = new ArrayList();
        // An empty query skips matchesQuery and copies every item.
        if (input.length() == 0) {
            filteredList.addAll(this.owner.allItems);
        } else {
            for (final Object item : owner.allItems) {
                if (this.owner.matchesQuery(item, input)) {
                    filteredList.add(item);
                }
            }
        }
        Filter.FilterResults results = new Filter.FilterResults();
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    public void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        Intrinsics.checkNotNullParameter(filterResults, "filterResults");
        // values holds the ArrayList built in performFiltering.
        this.owner.submitList((List) filterResults.values);
    }

    public SelectionFilter(final SelectableListAdapter owner) {
        this.owner = owner;
    }
}

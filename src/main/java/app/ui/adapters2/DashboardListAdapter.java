/*
 * Lists dashboard entries, each a label, a count and a background colour, through the shared
 * BaseListAdapter without a click listener. Each holder owns one CategoryViewModel2, which is
 * bound into the dashboard_list_item layout when the holder is created. bind then writes the label
 * to title, the count as text to description and bgColor to categoryColor, so rebinding a recycled
 * holder only updates these observable fields.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import app.adapters2.BaseListAdapter;
import app.ui.binding3.TextPairBinding;
import app.ui.model.DashboardItem;
import app.obrabex.home.vm.CategoryViewModel2;

import com.app.aydo.R;

import java.util.Objects;

public final class DashboardListAdapter extends BaseListAdapter<DashboardItem, TextPairBinding, DashboardListAdapter.DashboardViewHolder> {
    public DashboardListAdapter() {
        // No listener is passed to the superclass, only the diff callback.
        super(null, DIFF_CALLBACK);
    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextPairBinding binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_list_item, parent, false);
        return new DashboardViewHolder(binding);
    }

    public static final DiffUtil.ItemCallback<DashboardItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<DashboardItem>() {

        @Override
        public boolean areItemsTheSame(DashboardItem oldItem, DashboardItem newItem) {
            // Entries match by id and are redrawn when DashboardItem.equals reports a difference.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(DashboardItem oldItem, DashboardItem newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public final class DashboardViewHolder extends BaseListAdapter<DashboardItem, TextPairBinding, DashboardViewHolder>.BindingViewHolder<TextPairBinding> {
        /**
         * Holds the row's CategoryViewModel2, which is created once per holder and overwritten
         * field by field on each bind.
         */
        public CategoryViewModel2 binding;

        public DashboardViewHolder(TextPairBinding binding) {
            super(binding);
            View root = binding.getRoot();
            Context context = root.getContext();
            CategoryViewModel2 categoryViewModel2 = new CategoryViewModel2(context);
            this.binding = categoryViewModel2;
            binding.setModel(categoryViewModel2);
            binding.executePendingBindings();
        }

        @Override
        public void bind(DashboardItem item) {
            CategoryViewModel2 categoryViewModel2 = this.binding;
            categoryViewModel2.title.set(item.label);
            // The count is shown as its decimal string, so 12 becomes "12".
            categoryViewModel2.description.set(String.valueOf(item.count));
            categoryViewModel2.categoryColor.set(item.bgColor);
        }
    }
}

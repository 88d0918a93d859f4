/*
 * Shows settings entries in a non-paged list built on BaseListAdapter, one settings row layout per
 * entry. Each holder's bind copies the entry's title, icon and tint into a FormViewModel2 that the
 * layout observes. The diff callback matches entries by id, while equals decides whether a matched
 * row is rebound.
 */
package app.ui.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.BaseListAdapter;
import app.obrabex.home.vm.FormViewModel2;
import app.ui.binding3.ServiceItemBinding;
import app.ui.callbacks.IndexedListener;
import app.ui.model.Settings;

import com.app.aydo.R;

import java.util.Objects;

public final class SettingsListAdapter extends
        BaseListAdapter<Settings, ServiceItemBinding, SettingsListAdapter.SettingsViewHolder> {

    public SettingsListAdapter(IndexedListener<Settings> callback) {
        super(callback, diffCallback);
    }


    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Settings settings = (Settings) obj;
            Settings settings2 = (Settings) obj2;
            return Objects.equals(settings, settings2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Settings oldItem = (Settings) obj;
            Settings newItem = (Settings) obj2;
            // Same id means the same row, so a changed title or tint updates that row in place
            // instead of replacing it.
            return oldItem.id == newItem.id;
        }

    };

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SettingsListAdapter.SettingsViewHolder(DataBindingUtil
                .inflate(LayoutInflater.from(
                        viewGroup.getContext()),
                        R.layout.settings_list_item,
                        viewGroup,
                        false));

    }

    public final class SettingsViewHolder
            extends BaseListAdapter<Settings, ServiceItemBinding, SettingsViewHolder>.BindingViewHolder<ServiceItemBinding> {

        public FormViewModel2 viewModel;

        @Override
        public void bind(Settings item) {
            Settings settings = (Settings) item;



            Objects.requireNonNull(viewModel);
            // The entry is kept on the view model as its selected item, replacing the one from any
            // earlier bind of this recycled holder.
            viewModel.selectedItem = settings;

            viewModel.title.set(settings.title);
            // The view model's progress field carries the icon value, and its enabled field
            // carries the tint.
            viewModel.progress.set(settings.icon);
            viewModel.enabled.
                    set(settings.
                            tint);
        }

        /**
         * Each holder creates one FormViewModel2, sets it and the holder itself as presenter on
         * the binding, and runs the bindings immediately so the row is complete before its first
         * bind.
         */
        public SettingsViewHolder(ServiceItemBinding binding) {
            super(binding);
            viewModel = new FormViewModel2();
            binding.setViewModel(viewModel);
            binding.
                    setPresenter(this);
            binding.
                    executePendingBindings();
        }

    }

}

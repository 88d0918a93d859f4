/*
 * Lists notification settings, each row showing a title and a summary of which channels are on.
 * Each holder creates one SelectionViewModel with the row's context and binds it once. bind() then
 * fills the model's label and hint from a Notification. The diff callback treats two rows as the
 * same only when the whole items are equal, so any change to a setting replaces the row instead of
 * updating it in place.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.BaseListAdapter;
import app.ui.callbacks.IndexedListener;
import app.ui.binding.NewsItemBaseBinding;
import app.wallet.model.Notification;
import app.obrabex.profilesettings.vm.SelectionViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsAdapter extends BaseListAdapter<Notification, NewsItemBaseBinding, NotificationSettingsAdapter.NotificationSettingsViewHolder> {
    public static final NotificationSettingsDiffCallback diffCallback = new NotificationSettingsDiffCallback();

    public final class NotificationSettingsViewHolder extends BaseListAdapter<Notification, NewsItemBaseBinding, NotificationSettingsViewHolder>.BindingViewHolder<NewsItemBaseBinding> {
        /**
         * One per holder, reused on every rebind.
         */
        public SelectionViewModel viewModel;

        public NotificationSettingsViewHolder(NewsItemBaseBinding binding) {
            super(binding);
            // The model is built with the row's context so bind() can read string resources
            // through it.
            Context context = this.itemView.getContext();
            SelectionViewModel selectionViewModel = new SelectionViewModel(context);
            this.viewModel = selectionViewModel;
            binding.setNewsItem(selectionViewModel);
            // The holder itself is the layout's handler variable.
            binding.setHandler(this);
            binding.executePendingBindings();
        }

        @Override // app.adapters2.BaseListAdapter.BindingViewHolder
        public void bind(Notification item) {
            SelectionViewModel viewModel = this.viewModel;
            // Keeps the current item on the model, which is needed because holders are reused for
            // different rows.
            viewModel.selectedItem = item;
            viewModel.label.set(item.title);
            // Comma-separated list of the enabled channels, or "off" when none is enabled.
            String summary = "";
            if (item.isEmail) {
                summary = summary + viewModel.context.getString(R.string.email);
            }
            if (item.isSms) {
                // Separators go only between names. Example: with email off and SMS and push on,
                // the hint is the SMS string, then ", ", then the push string.
                if (summary.length() > 0) {
                    summary = summary + ", ";
                }
                summary = summary + viewModel.context.getString(R.string.sms);
            }
            if (item.isPush) {
                if (summary.length() > 0) {
                    summary = summary + ", ";
                }
                summary = summary + viewModel.context.getString(R.string.push);
            }
            // The summary is empty only when all three flags are false.
            if (summary.length() == 0) {
                summary = viewModel.context.getString(R.string.off);
            }
            viewModel.hint.set(summary);
        }
    }

    public NotificationSettingsAdapter(IndexedListener<Notification> itemListener) {
        super(itemListener, diffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public NotificationSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsItemBaseBinding itemBinding = (NewsItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.notification_setting_list_item, parent, false, DataBindingUtil.getDefaultComponent());
        return new NotificationSettingsViewHolder(itemBinding);
    }

    private static final class NotificationSettingsDiffCallback extends DiffUtil.ItemCallback<Notification> {
        private NotificationSettingsDiffCallback() {
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Notification oldItem, Notification newItem) {
            // Identity is full equality, so an edited Notification counts as a different item and
            // DiffUtil removes and inserts the row instead of rebinding it.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Notification oldItem, Notification newItem) {
            // DiffUtil calls this only for pairs already found equal above, so it returns true.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}

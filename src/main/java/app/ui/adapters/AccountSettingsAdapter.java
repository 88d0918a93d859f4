/*
 * Shows account settings as a data-bound list. Each row holder owns one FilterViewModel, which is
 * wired into its binding once at creation. Later binds only copy an AccountSetting's fields into
 * that model's observable fields, so the layout refreshes itself. The base list adapter gets the
 * item listener and a diff callback that matches rows by id and compares them with equals.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.BaseListAdapter;
import app.ui.callbacks.IndexedListener;
import app.ui.binding.AccountSettingItemBinding;
import app.wallet.model.AccountSetting;
import app.obrabex.profilesettings.vm.FilterViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsAdapter extends BaseListAdapter<AccountSetting, AccountSettingItemBinding, AccountSettingsAdapter.AccountSettingsViewHolder> {
    /**
     * A stateless shared instance, so one diff callback serves every instance of this adapter.
     */
    public static final AccountSettingsDiffCallback diffCallback = new AccountSettingsDiffCallback();

    public final class AccountSettingsViewHolder extends BaseListAdapter<AccountSetting, AccountSettingItemBinding, AccountSettingsViewHolder>.BindingViewHolder<AccountSettingItemBinding> {
        /**
         * Created once per holder and reused across rebinds; bind() overwrites its fields instead
         * of replacing it.
         */
        public FilterViewModel viewModel;

        public AccountSettingsViewHolder(AccountSettingItemBinding binding) {
            super(binding);
            FilterViewModel filterViewModel = new FilterViewModel();
            this.viewModel = filterViewModel;
            binding.setItem(filterViewModel);
            // The holder itself is passed as the layout's viewModel variable, while the
            // FilterViewModel goes in as item.
            binding.setViewModel(this);
            // Applies the bindings immediately so the row is wired before its first bind.
            binding.executePendingBindings();
        }

        @Override // app.adapters2.BaseListAdapter.BindingViewHolder
        public void bind(AccountSetting item) {
            FilterViewModel viewModel = this.viewModel;
            // Keeps the bound item on the model. The mapping is title to query, iconRes to count
            // and tint to isChecked.
            viewModel.item = item;
            viewModel.query.set(item.title);
            viewModel.count.set(item.iconRes);
            viewModel.isChecked.set(item.tint);
        }
    }

    private static final class AccountSettingsDiffCallback extends DiffUtil.ItemCallback<AccountSetting> {
        private AccountSettingsDiffCallback() {
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(AccountSetting oldItem, AccountSetting newItem) {
            // Rows count as the same entry when their ids match, even if other fields changed;
            // areContentsTheSame then decides whether to rebind.
            return oldItem.id == newItem.id;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(AccountSetting oldItem, AccountSetting newItem) {
            // Null-safe equals on the whole item, so any field difference triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public AccountSettingsAdapter(IndexedListener<AccountSetting> itemListener) {
        super(itemListener, diffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public AccountSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        AccountSettingItemBinding itemBinding = (AccountSettingItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.account_settings_list_item, parent, false, DataBindingUtil.getDefaultComponent());
        return new AccountSettingsViewHolder(itemBinding);
    }
}

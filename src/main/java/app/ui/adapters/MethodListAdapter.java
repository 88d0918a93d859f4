/*
 * Shows a list of wallets in a RecyclerView built on BaseListAdapter, which receives the click
 * listener and the diff callback from the constructor. Each view holder creates one
 * SelectableItemViewModel when it is built and wires it into its data binding. Each later bind
 * only copies the wallet's title and icon into that same view model, and the layout picks up the
 * change through its observable fields.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.BaseListAdapter;
import app.ui.callbacks.IndexedListener;
import app.ui.binding.AttachmentItemBinding;
import app.wallet.model.Wallet;
import app.obrabex.profilesettings.vm.SelectableItemViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * List of wallets, each row showing icon and title.
 */
public final class MethodListAdapter
	extends BaseListAdapter<Wallet, AttachmentItemBinding, MethodListAdapter.WalletViewHolder> {


	/**
	 * Rows are matched by wallet id. A matched row is redrawn only when the old and new wallets
	 * differ by equals(), which Intrinsics.areEqual checks with nulls handled.
	 */
	public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

		@Override
		public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
			return ((Wallet)oldItem).id == ((Wallet)newItem).id;
		}

		@Override
		public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
			return Intrinsics.areEqual(oldItem, newItem);
		}
	};

	@Override
	public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView adds the row view to its parent itself.
		AttachmentItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.wallet_list_item, parent, false);
		return new WalletViewHolder(itemBinding);
	}

	public MethodListAdapter(IndexedListener<Wallet> listener) {
		super(listener, DIFF_CALLBACK);
	}

	public final class WalletViewHolder
		extends BaseListAdapter<Wallet, AttachmentItemBinding, WalletViewHolder>.BindingViewHolder<AttachmentItemBinding> {
		public SelectableItemViewModel viewModel;

		@Override
		public void bind(Wallet item) {
			// Reuses the holder's view model. Only the item, title and icon change per bind.
			SelectableItemViewModel viewModel = this.viewModel;
			viewModel.item = item;
			viewModel.titleText.set(item.title);
			viewModel.iconRes.set(item.iconRes);
		}


		/**
		 * The view model and presenter are set before executePendingBindings, so the first layout
		 * pass already sees them.
		 */
		public WalletViewHolder(AttachmentItemBinding binding) {
			super(binding);
			this.viewModel = new SelectableItemViewModel();
			binding.setItem(this.viewModel);
			binding.setPresenter(this);
			binding.executePendingBindings();
		}
	}
}

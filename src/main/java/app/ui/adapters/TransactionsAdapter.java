/*
 * Renders a paged list of transactions, plus a state row that shows the current network state.
 * onCreateViewHolder builds a state row for view type 1 and a transaction row for any other type.
 * Each transaction holder owns one TransactionViewModel and binds itself as presenter, so clicks
 * come back through onItem with the holder's adapter position. onBindViewHolder resets every text
 * and flag on the reused view model, then fills them from the transaction's type, withdrawal
 * method, counterpart and currency. The same IndexedItemListener goes to the paged superclass, the
 * state row and the item clicks.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.JobMinimal;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.TransactionOutput;
import app.obrabex.datainterfaces.models.UserShort;
import app.obrabex.datainterfaces.models.WithdrawalMethodShort;
import app.adapters2.PagedStateAdapter;
import app.ui.databinding.LoaderBinding;
import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ItemCallback;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.common.SpannableBuilder;
import app.ui.binding.TransactionItemBaseBinding;
import app.obrabex.profilesettings.vm.TransactionViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class TransactionsAdapter extends PagedStateAdapter {


	/**
	 * Kept here as well as passed to the superclass, because both the state row and transaction
	 * item clicks report to it.
	 */
	public final IndexedItemListener<TransactionOutput> pagedCallback;
	/**
	 * Transactions count as the same row when getId() matches. They are redrawn only when the old
	 * and new objects differ by equals().
	 */
	public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

		@Override
		public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
			return ((TransactionOutput)oldItem).getId() == ((TransactionOutput)newItem).getId();
		}

		@Override
		public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
			return Intrinsics.areEqual(oldItem, newItem);
		}
	};

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Transaction rows are filled from the item at this position. A null item leaves the
		// holder's previous values in place.
		if (holder instanceof TransactionViewHolder) {
			TransactionOutput it = (TransactionOutput)this.getItem(position);
			if (it != null) {
				TransactionViewModel viewModel = ((TransactionViewHolder)holder).itemViewModel;
				Context context = viewModel.context;
				viewModel.item = it;
				// Every field is reset before the switch because holders are reused. A type not
				// handled below keeps these blanks and still gets its amount and date.
				viewModel.referenceText.set("");
				viewModel.typeText.set("");
				viewModel.descriptionText.set(null);
				viewModel.statusText.set("");
				viewModel.amountText.set(" ");
				viewModel.isCredit.set(false);
				viewModel.isLoading.set(false);
				// For target type 0 the job title is the reference. A withdrawal (type 5) later
				// replaces it with its payout details.
				if (it.getTargetType() == 0) {
					JobMinimal job = it.getJob();
					viewModel.referenceText.set(job != null ? job.getTitle() : null);
				}
				switch (it.getType()) {
					case 0:
						viewModel.typeText.set(context.getString(R.string.payment_transferred));
						viewModel.isCredit.set(false);
						viewModel.statusText.set(context.getString(R.string.paid_to_user_on_job_completion, formatUserName(it)));
						break;
					case 1:
						viewModel.typeText.set(context.getString(R.string.payment_transferred));
						viewModel.isCredit.set(false);
						viewModel.statusText.set(context.getString(R.string.paid_job_cancellation_fee));
						break;
					case 2:
						viewModel.typeText.set(context.getString(R.string.refund_received));
						viewModel.isCredit.set(true);
						viewModel.statusText.set(context.getString(R.string.refund_accepted_in_dispute_resolution));
						break;
					case 3: {
						viewModel.typeText.set(context.getString(R.string.payment_received));
						viewModel.isCredit.set(true);
						viewModel.statusText.set(context.getString(R.string.received_payment_from_user_on_job_completion, formatUserName(it)));
						// Only a positive fee sets the fee line. For currency EUR, fee 2.5 and
						// share 10 it reads "- EUR 2.50 (10.00% " followed by the fees string and
						// ")". A null share prints 0.00%, and Locale.ENGLISH keeps the dot as
						// decimal separator.
						Double feeAmount = it.getAydoShareAmount();
						if (feeAmount != null && feeAmount > 0) {
							Double feePercent = it.getAydoShare();
							viewModel.amountText.set(String.format(Locale.ENGLISH, "- %s %.2f (%.2f%% %s)",
									it.getCurrency(),
									feeAmount.doubleValue(),
									feePercent != null ? feePercent.doubleValue() : 0.0,
									context.getString(R.string.fees)));
						} else {
							viewModel.amountText.set(" ");
						}
						break;
					}
					case 4:
						viewModel.typeText.set(context.getString(R.string.payment_received));
						viewModel.isCredit.set(true);
						viewModel.statusText.set(context.getString(R.string.received_payment_from_user_on_job_cancellation, formatUserName(it)));
						break;
					case 5: {
						StringBuilder builder = new StringBuilder();
						builder.append(context.getString(R.string.widthdrawal_to));
						builder.append(" ");
						WithdrawalMethodShort method = it.getWithdrawalMethod();
						String methodType = method != null ? method.getMethodType() : null;
						String details;
						// The method type picks the label. A bank shows its name and a masked
						// account, and paypal shows the PayPal email. Any other or null type shows
						// the unknown string for both label and reference.
						if ("bank".equals(methodType)) {
							String bankName = "";
							WithdrawalMethodShort bank = it.getWithdrawalMethod();
							if (bank != null && bank.getBankName() != null) {
								bankName = bank.getBankName();
							}
							builder.append(bankName);
							// masked account number, only the last four digits are shown
							StringBuilder masked = new StringBuilder("\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ");
							WithdrawalMethodShort account = it.getWithdrawalMethod();
							String accountNumber;
							String lastDigits;
							if (account != null && (accountNumber = account.getIban()) != null) {
								lastDigits = StringsKt.takeLast(accountNumber, 4);
							} else {
								lastDigits = null;
							}
							details = masked.append(lastDigits).toString();
						} else if ("paypal".equals(methodType)) {
							builder.append(context.getString(R.string.paypal));
							WithdrawalMethodShort paypal = it.getWithdrawalMethod();
							details = paypal != null ? paypal.getPaypalEmail() : null;
						} else {
							builder.append(context.getString(R.string.unknown));
							details = context.getString(R.string.unknown);
						}
						viewModel.referenceText.set(details);
						viewModel.typeText.set(builder.toString());
						// Withdrawals are always shown as completed, wrapped in the status_ format
						// string.
						viewModel.statusText.set(context.getString(R.string.status_, context.getString(R.string.completed)));
						viewModel.isCredit.set(false);
						viewModel.isLoading.set(false);
						break;
					}
					case 6:
						viewModel.typeText.set(context.getString(R.string.tip_paid));
						viewModel.isCredit.set(false);
						viewModel.statusText.set(context.getString(R.string.paid_to_user_on_job_completion, formatUserName(it)));
						break;
					case 7:
						viewModel.typeText.set(context.getString(R.string.tip_receieved));
						viewModel.isCredit.set(true);
						viewModel.statusText.set(context.getString(R.string.received_payment_from_user_on_job_cancellation, formatUserName(it)));
						break;
					default:
						break;
				}
				SpannableBuilder amountBuilder = new SpannableBuilder();
				// The sign comes from the isCredit flag set by the switch, not from the amount's
				// own sign, since Math.abs drops it. A debit of -20 in USD gives "- USD 20.00".
				String amount = String.format(Locale.ENGLISH, "%s %s %.2f",
						viewModel.isCredit.get() ? "+" : "-", it.getCurrency(), Math.abs(it.getAmount()));
				amountBuilder.append(amount);
				// non-USD amounts also show the USD equivalent on a smaller second line
				if (!Intrinsics.areEqual(it.getCurrency(), "USD")) {
					// For a credit of 12.5 EUR worth 13.4 USD, the first line is "+ EUR 12.50".
					// The second line holds the usd string and 13.40, drawn at 78% size in the
					// hint color.
					String usdAmount = String.format(Locale.ENGLISH, "\n%s %.2f",
							context.getString(R.string.usd), Math.abs(it.getUsdAmount()));
					amountBuilder.append(usdAmount, new RelativeSizeSpan(0.78F),
							new ForegroundColorSpan(ContextCompat.getColor(context, R.color.hint_color)));
				}
				viewModel.descriptionText.set(amountBuilder.build());
				// The pattern gives day.month.year with a 12-hour clock and an am/pm marker.
				viewModel.dateText.set(it.getCreatedAt().toString("dd.MM.yyyy hh:mm aa"));
			}
		} else if (holder instanceof StateViewHolder) {
			((StateViewHolder)holder).setNetworkState(this.networkState != null ? this.networkState : PageState.SUCCESS);
		}
	}

	// "First L." form of the transaction's counterpart
	private static String formatUserName(TransactionOutput item) {
		StringBuilder builder = new StringBuilder();
		UserShort user = item.getUser();
		builder.append(user != null ? user.getFirstName() : null);
		builder.append(" ");
		UserShort sameUser = item.getUser();
		String lastName;
		String initial;
		// Only the first letter of the last name is kept, upper-cased in the device locale, so
		// John and smith give "John S.".
		if (sameUser != null && (lastName = sameUser.getLastName()) != null) {
			initial = StringsKt.take(lastName, 1).toUpperCase(Locale.getDefault());
		} else {
			initial = null;
		}
		builder.append(initial);
		builder.append(".");
		return builder.toString();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BaseViewHolder viewHolder;
		// View type 1 is the loader row, which takes the paged callback so it can report back.
		// Every other type inflates a transaction row.
		if (viewType != 1) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			TransactionItemBaseBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.transaction_list_item, parent, false);
			viewHolder = new TransactionViewHolder(itemBinding);
		} else {
			LoaderBinding loaderBinding = LoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			viewHolder = new StateViewHolder(loaderBinding, this.pagedCallback);
		}

		return (RecyclerView.ViewHolder)viewHolder;
	}

	/**
	 * Passes the diff callback and listener to PagedStateAdapter and keeps its own reference for
	 * the holders.
	 */
	public TransactionsAdapter(IndexedItemListener<TransactionOutput> pagedCallback) {
		super(DIFF_CALLBACK, pagedCallback);

		this.pagedCallback = pagedCallback;
	}

	public final class TransactionViewHolder extends BaseViewHolder implements ItemCallback<TransactionOutput> {
		public TransactionViewModel itemViewModel;
		public final TransactionItemBaseBinding binding;

		/**
		 * Forwards a click on the item together with this holder's adapter position.
		 *
		 * @param item the clicked item
		 */
		@Override
		public void onItem(TransactionOutput item) {
			((IndexedItemListener) TransactionsAdapter.this.pagedCallback).onIndexed(item, this.getAbsoluteAdapterPosition());
		}


		/**
		 * Each holder creates its own TransactionViewModel from the row's context, which
		 * onBindViewHolder then uses for string and color lookups. Setting the holder as presenter
		 * routes layout clicks to onItem.
		 */
		public TransactionViewHolder(TransactionItemBaseBinding binding) {
			super(binding.getRoot());

			this.binding = binding;
			View root = binding.getRoot();
			Context context = root.getContext();
			this.itemViewModel = new TransactionViewModel(context);
			binding.setItemViewModel(this.itemViewModel);
			binding.setPresenter(this);
			binding.executePendingBindings();
		}
	}
}

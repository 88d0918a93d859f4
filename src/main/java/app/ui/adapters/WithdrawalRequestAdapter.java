/*
 * Shows paged withdrawal requests in a RecyclerView, plus a loader row for paging state.
 * PagedStateAdapter holds the items and receives DIFF_CALLBACK and the indexed callback;
 * onCreateViewHolder builds an item holder or a StateViewHolder, and onBindViewHolder fills it per
 * position. Each item holder owns one WithdrawalRequestViewModel, whose observable fields bind
 * rewrites from a WithdrawalRequestOutput, and onItem reports the item back through the same
 * listener the loader row gets.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput;
import app.obrabex.profilesettings.vm.WithdrawalRequestViewModel;
import app.adapters2.PagedStateAdapter;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.ui.binding.WithdrawalRequestListItemBinding;
import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ItemCallback;
import app.ui.databinding.LoaderBinding;

import com.app.aydo.R;

import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import shared.code.helpers.outline.Strings;

public final class WithdrawalRequestAdapter extends PagedStateAdapter {

    /**
     * Kept so the inner holders and the loader row share the callback also handed to super.
     */
    public final IndexedItemListener<WithdrawalRequestOutput> pagedCallback;
    /**
     * Items match when their getId() values compare equal with ==; contents match when
     * Objects.equals holds, so a row redraws only if WithdrawalRequestOutput's equals tells the
     * two apart.
     */
    public final static @NotNull
    DiffUtil.ItemCallback<WithdrawalRequestOutput> DIFF_CALLBACK = new DiffUtil.ItemCallback<WithdrawalRequestOutput>() {
        @Override
        public boolean areItemsTheSame(@NotNull WithdrawalRequestOutput oldItem, @NotNull WithdrawalRequestOutput newItem) {
            return (oldItem).getId() == (newItem).getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NotNull WithdrawalRequestOutput oldItem, @NotNull WithdrawalRequestOutput newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds built in onCreateViewHolder are BaseViewHolder subtypes, so this cast
        // holds for them.
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // The loader row gets the inherited networkState instead of an item, shown as
        // PageState.SUCCESS while that field is null.
        if (viewHolder instanceof WithdrawalRequestViewHolder) {
            WithdrawalRequestOutput item = (WithdrawalRequestOutput) getItem(position);
            // A null item is skipped, leaving the holder's view model as it was.
            if (item != null) {
                ((WithdrawalRequestViewHolder) viewHolder).bind(item);
            }
        } else if (viewHolder instanceof StateViewHolder) {
            ((StateViewHolder) viewHolder).setNetworkState(networkState == null ? PageState.SUCCESS : networkState);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // view type 1 is the paging loader row
        if (viewType != 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Any view type other than 1 gets a data-bound item row; false leaves attaching it to
            // RecyclerView.
            WithdrawalRequestListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.withdrawal_request_list_item, parent, false,
                    DataBindingUtil.getDefaultComponent());
            viewHolder = new WithdrawalRequestViewHolder(binding);
        } else {
            LoaderBinding loaderBinding = Strings.inflateLoader(parent, parent, false, "LoaderListItemBinding.in…  false\n                )");
            viewHolder = new StateViewHolder(loaderBinding, pagedCallback);
        }
        return viewHolder;
    }

    public WithdrawalRequestAdapter(@NotNull IndexedItemListener<WithdrawalRequestOutput> pagedCallback) {
        super(DIFF_CALLBACK, pagedCallback);
        this.pagedCallback = pagedCallback;
    }

    /**
     * Inner, so each holder reaches the adapter's pagedCallback; implementing ItemCallback lets it
     * be set as the binding's callback.
     */
    public final class WithdrawalRequestViewHolder extends BaseViewHolder implements ItemCallback {

        public WithdrawalRequestViewModel itemModel;
        public final WithdrawalRequestListItemBinding binding;

        @Override
        public void onItem(Object item) {
            // The item is cast to WithdrawalRequestOutput and reported with the holder's current
            // absolute adapter position, not a stored index.
            pagedCallback.onIndexed((WithdrawalRequestOutput) item, getAbsoluteAdapterPosition());
        }

        public WithdrawalRequestViewHolder(WithdrawalRequestListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Context context = binding.getRoot().getContext();
            // One view model per holder, reused for every item bound to it.
            itemModel = new WithdrawalRequestViewModel(context);
            this.binding.setViewModel(itemModel);
            this.binding.setCallback(this);
            // Applies the view model and callback to the views now rather than on the next frame.
            this.binding.executePendingBindings();
        }

        public void bind(@NotNull WithdrawalRequestOutput item) {
            final WithdrawalRequestViewModel viewModel = itemModel;
            // Each observable field set below is set on every path, so nothing from a previously
            // bound item survives a rebind.
            viewModel.withdrawalRequest = item;

            StringBuilder feeTextBuilder = new StringBuilder();
            feeTextBuilder.append(viewModel.context.getString(R.string.widthdrawal_to) + " ");

            // A missing method or method type switches as "unknown", landing with unrecognised
            // types in the default branch; matching is case-sensitive, so "PayPal" also falls
            // there.
            switch (item.getWithdrawalMethod() != null && item.getWithdrawalMethod().getMethodType() != null ? item.getWithdrawalMethod().getMethodType() : "unknown") {
                case "paypal":
                    feeTextBuilder.append(viewModel.context.getString(R.string.paypal));
                    viewModel.amountText.set(item.getWithdrawalMethod() != null ? item.getWithdrawalMethod().getPaypalEmail() : null);
                    break;
                case "bank":
                    // A null bank name appends nothing, leaving feeText as the widthdrawal_to
                    // string and a trailing space.
                    feeTextBuilder.append(item.getWithdrawalMethod() != null && item.getWithdrawalMethod().getBankName() != null ? item.getWithdrawalMethod().getBankName() : "");
                    // The bank label is a masked prefix followed by takeLast(iban, 4),
                    // e.g. "•••• •••• •••• 1234".
                    viewModel.amountText.set("•••• •••• •••• " + (item.getWithdrawalMethod() != null && item.getWithdrawalMethod().getIban() != null ? StringsKt.takeLast(item.getWithdrawalMethod().getIban(), 4) : null));
                    break;
                case "unknown":
                default:
                    // Label and amountText both use the unknown string, e.g. feeText becomes
                    // widthdrawal_to + " " + unknown.
                    feeTextBuilder.append(viewModel.context.getString(R.string.unknown));
                    viewModel.amountText.set(viewModel.context.getString(R.string.unknown));
                    break;
            }

            viewModel.feeText.set(feeTextBuilder.toString());

            String statusText;
            // Status 0 reads as pending and 1 as completed; every other value, such as 2 or -1,
            // shows as failed.
            switch (item.getStatus()) {
                case 0:
                    statusText = viewModel.context.getString(R.string.pending);
                    break;
                case 1:
                    statusText = viewModel.context.getString(R.string.completed);
                    break;
                default:
                    statusText = viewModel.context.getString(R.string.failed);
                    break;
            }

            viewModel.transactionId.set(viewModel.context.getString(R.string.status_, statusText));
            viewModel.status.set(item.getStatus());
            viewModel.addressText.set("");
            // Math.abs drops the amount's sign; "-" marks only status 1, others get a space, and
            // Locale.ENGLISH keeps "." as separator. E.g. status 1, USD, -12.5 gives "- USD
            // 12.50".
            viewModel.addressText.set(String.format(Locale.ENGLISH, "%s %s %.2f", viewModel.status.get() == 1 ? "-" : " ", item.getCurrency(), Math.abs(item.getAmount())));
            // hh gives a 12-hour clock hour and aa the AM/PM marker after a day.month.year date.
            viewModel.note.set(item.getCreatedAt().toString("dd.MM.yyyy hh:mm aa"));
        }
    }

}

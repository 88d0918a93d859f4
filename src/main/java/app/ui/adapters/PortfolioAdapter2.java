/*
 * Shows paged PortfolioOutput cards in one of two layouts chosen by listType at construction. A
 * listType of 0 gives full cards and keeps the superclass's view types and count. Any other value
 * gives small cards only. onCreateViewHolder turns view type 1 into a loader row backed by
 * StateViewHolder and every other type into a card holder. onBindViewHolder then dispatches on the
 * holder's class, pushing either the item into the card's PortfolioCardViewModel or the current
 * networkState into the loader. Card taps go back through pagedCallback together with the holder's
 * adapter position.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.PortfolioOutput;

import app.obrabex.profilesettings.vm.PortfolioCardViewModel;
import app.ui.binding.AttachmentItemBinding2;
import app.ui.binding.PortfolioItemBinding;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ItemCallback;
import app.ui.databinding.LoaderBinding;
import app.obrabex.ui.fragments.StateViewHolder;
import app.adapters2.PagedStateAdapter;
import shared.code.helpers.outline.Strings;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioAdapter2 extends PagedStateAdapter<PortfolioOutput> {
    public static final DiffUtil.ItemCallback<PortfolioOutput> DIFF_CALLBACK;

    /**
     * 0 selects full cards, which can include a loader row. Any other value selects small cards,
     * where view type 1 never occurs.
     */
    public final int listType;
    public final IndexedItemListener<PortfolioOutput> pagedCallback;

    @Override
    public int getItemCount() {
        // For a non-zero listType the count is one less than the superclass reports, for example
        // 11 becomes 10, so the last counted position is never laid out in that mode.
        return this.listType == 0 ? super.getItemCount() : super.getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Outside listType 0 every position is type 0, so only small card holders are ever created
        // there.
        return this.listType == 0 ? super.getItemViewType(i) : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder portfolioViewHolder;
        // View type 1 is the loader row
        if (i != 1) {
            // Reached for every type except 1, and only listType decides between the full and the
            // small card layout.
            int i2 = this.listType;
            if (i2 == 0) {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                PortfolioItemBinding binding =
                        DataBindingUtil.inflate(from, R.layout.portfolio_list_item, viewGroup, false);
                portfolioViewHolder = new PortfolioViewHolder(binding);
            } else {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                AttachmentItemBinding2 binding = DataBindingUtil.inflate(from, R.layout.portfolio_small_list_item, viewGroup, false);
                portfolioViewHolder = new PortfolioSmallViewHolder(binding);
            }
        } else {
            LoaderBinding loaderBinding = Strings.inflateLoader(viewGroup, viewGroup, false,
                    "LoaderListItemBinding.in\u2026  false\n                )");
            IndexedItemListener<PortfolioOutput> indexedItemListener = this.pagedCallback;
            // The loader row gets the same listener as the cards, so it can report to
            // pagedCallback too.
            portfolioViewHolder = new StateViewHolder(loaderBinding, indexedItemListener);
        }
        return portfolioViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        // Holders are told apart by class rather than by view type, because all three kinds are
        // handled in this one method.
        if (baseViewHolder instanceof PortfolioViewHolder) {
            PortfolioOutput portfolioOutput3 = (PortfolioOutput) getItem(i);
            // A null item is skipped, so the holder keeps showing whatever it was last bound to.
            if (portfolioOutput3 != null) {
                PortfolioViewHolder portfolioViewHolder = (PortfolioViewHolder) baseViewHolder;
                portfolioViewHolder.viewModel.bind(portfolioOutput3);
            }
        } else if (baseViewHolder instanceof PortfolioSmallViewHolder) {
            PortfolioOutput portfolioOutput4 = (PortfolioOutput) getItem(i);
            if (portfolioOutput4 != null) {
                PortfolioSmallViewHolder portfolioSmallViewHolder = (PortfolioSmallViewHolder) baseViewHolder;
                portfolioSmallViewHolder.viewModel.bind(portfolioOutput4);
            }
        } else if (baseViewHolder instanceof StateViewHolder) {
            StateViewHolder stateViewHolder = (StateViewHolder) baseViewHolder;
            PageState state = this.networkState;
            // A null networkState is shown as SUCCESS, so the loader row never receives null.
            stateViewHolder.setNetworkState(state == null ? PageState.SUCCESS : state);
        }
    }

    public final class PortfolioSmallViewHolder extends BaseViewHolder implements ItemCallback {
        public final AttachmentItemBinding2 binding;
        public PortfolioCardViewModel viewModel;

        @Override
        public void onItem(Object obj) {
            // getAbsoluteAdapterPosition returns NO_POSITION (-1) once the holder is detached from
            // a position, and that value is forwarded unchanged.
            PortfolioAdapter2.this.pagedCallback.onIndexed((PortfolioOutput) obj, getAbsoluteAdapterPosition());
        }

        public PortfolioSmallViewHolder(AttachmentItemBinding2 attachmentItemBinding) {
            super(attachmentItemBinding.getRoot());
            this.binding = attachmentItemBinding;
            PortfolioCardViewModel portfolioCardViewModel = new PortfolioCardViewModel();
            this.viewModel = portfolioCardViewModel;
            attachmentItemBinding.setViewModel(portfolioCardViewModel);
            attachmentItemBinding.setHandler(this);
            attachmentItemBinding.executePendingBindings();
        }
    }

    public final class PortfolioViewHolder extends BaseViewHolder implements ItemCallback {
        public final PortfolioItemBinding binding;
        public PortfolioCardViewModel viewModel;

        @Override
        public void onItem(Object obj) {
            PortfolioAdapter2.this.pagedCallback.onIndexed((PortfolioOutput) obj, getAbsoluteAdapterPosition());
        }

        public PortfolioViewHolder(PortfolioItemBinding portfolioItemBinding) {
            super(portfolioItemBinding.getRoot());
            this.binding = portfolioItemBinding;
            PortfolioCardViewModel portfolioCardViewModel = new PortfolioCardViewModel();
            this.viewModel = portfolioCardViewModel;
            // The full layout names its variables item and presenter, while the small layout uses
            // viewModel and handler.
            portfolioItemBinding.setItem(portfolioCardViewModel);
            portfolioItemBinding.setPresenter(this);
            portfolioItemBinding.executePendingBindings();
        }
    }

    public PortfolioAdapter2(int i, IndexedItemListener<PortfolioOutput> indexedItemListener) {
        super(DIFF_CALLBACK, indexedItemListener);
        this.listType = i;
        // Kept as well as passed to super, because the holders and the loader row reach it through
        // this field.
        this.pagedCallback = indexedItemListener;
    }

    static {
        DIFF_CALLBACK = new DiffUtil.ItemCallback<PortfolioOutput>() {
            @Override
            public boolean areItemsTheSame(PortfolioOutput portfolioOutput, PortfolioOutput portfolioOutput2) {
                // Rows with the same id count as the same item. Contents then use equals over the
                // whole PortfolioOutput, so any changed field rebinds the row in place instead of
                // moving it.
                return portfolioOutput.getId() == portfolioOutput2.getId();
            }

            @Override
            public boolean areContentsTheSame(PortfolioOutput portfolioOutput, PortfolioOutput portfolioOutput2) {
                return Intrinsics.areEqual(portfolioOutput, portfolioOutput2);
            }
        };
    }

}

/*
 * Shows a paged news list plus a loader/state row. Each news holder owns one NewsItemViewModel,
 * which is set into its binding at creation. onBindViewHolder copies a NewsOutput's fields into
 * that model. A tap on a row goes through the holder to the adapter's IndexedItemListener together
 * with the row position. The same listener is also given to the base paged adapter and to the
 * state row. Rows of view type 1 get the loader, and all other types get a news row.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.NewsOutput;
import app.obrabex.datainterfaces.models.PageState;
import app.adapters2.PagedStateAdapter;
import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ItemCallback;
import app.ui.databinding.LoaderBinding;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.ui.binding.ItemInfoBinding;
import app.obrabex.profilesettings.vm.NewsItemViewModel;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public final class NewsAdapter extends PagedStateAdapter {
    /**
     * Matches news items by id and compares their contents with equals.
     */
    public static final NewsDiffCallback diffCallback = new NewsDiffCallback();
    /**
     * Kept here as well as in the base class so holders can report taps.
     */
    public final IndexedItemListener<NewsOutput> callback;

    public static final class NewsDiffCallback extends DiffUtil.ItemCallback<NewsOutput> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(NewsOutput oldItem, NewsOutput newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(NewsOutput oldItem, NewsOutput newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final class NewsViewHolder extends BaseViewHolder implements ItemCallback<NewsOutput> {
        public final ItemInfoBinding binding;
        public NewsItemViewModel viewModel;

        public NewsViewHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            NewsItemViewModel newsItemViewModel = new NewsItemViewModel();
            this.viewModel = newsItemViewModel;
            binding.setViewModel(newsItemViewModel);
            // The holder is the layout's callback, so a tap calls onItem with the bound item.
            binding.setCallback(this);
            binding.executePendingBindings();
        }

        @Override // app.ui.callbacks.ItemCallback
        public void onItem(NewsOutput item) {
            // getAbsoluteAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder
            // is no longer bound, so the listener can receive -1.
            NewsAdapter.this.callback.onIndexed(item, getAbsoluteAdapterPosition());
        }
    }

    public NewsAdapter(IndexedItemListener<NewsOutput> itemCallback) {
        super(diffCallback, itemCallback);
        this.callback = itemCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            // A paged list returns null for a placeholder that has not loaded yet; such a row
            // keeps whatever it showed before.
            NewsOutput item = (NewsOutput) getItem(position);
            if (item != null) {
                NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                NewsItemViewModel viewModel = newsViewHolder.viewModel;
                viewModel.item = item;
                viewModel.title.set(item.getTitle());
                viewModel.subtitle.set(item.getAuthor());
                ObservableField<String> summary = viewModel.body;
                String shortText = item.getNews();
                // Falls back to the full content when there is no summary.
                summary.set(shortText == null ? item.getContent() : shortText);
                ObservableField<String> imageUrl = viewModel.imageUrl;
                DocumentOutput image = item.getImage();
                // With no image document, the layout receives a null URL.
                imageUrl.set(image != null ? image.getUrl() : null);
                // 8 and 0 are the values of View.GONE and View.VISIBLE, so this element shows only
                // for unread items.
                viewModel.visibility.set(item.isRead() ? 8 : 0);
                // getCreatedAt() is used with no null check, so every NewsOutput must carry a date.
                viewModel.footer.set(item.getCreatedAt().toString("MMM dd, yyyy"));
            }
        } else if (holder instanceof StateViewHolder) {
            StateViewHolder stateViewHolder = (StateViewHolder) holder;
            // If no state has been reported yet, the state row shows SUCCESS.
            PageState pageState = this.networkState;
            if (pageState == null) {
                pageState = PageState.SUCCESS;
            }
            stateViewHolder.setNetworkState(pageState);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the loader row; every other type, including 0, becomes a news row.
        if (viewType != 1) {
            ItemInfoBinding itemBinding = (ItemInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_list_item, parent, false, DataBindingUtil.getDefaultComponent());
            return new NewsViewHolder(itemBinding);
        }
        LoaderBinding loaderBinding = LoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The state row is given the same listener as the news rows.
        return new StateViewHolder(loaderBinding, this.callback);
    }
}

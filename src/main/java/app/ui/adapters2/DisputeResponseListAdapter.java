/*
 * Shows dispute responses, each with an author name, an avatar URL, body text, a relative creation
 * time and a nested horizontal list of attached documents. Each DisputeResponseViewHolder builds
 * its own DocumentAdapter once in its constructor and keeps it. bind fills the
 * DisputeResponseViewModel from the item and submits the item's docs to that inner adapter. Taps
 * on a document go to the DisputeResponseListener's onDisputeDocument, and the same listener is
 * also passed to BaseListAdapter.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ViewBindingsKt;
import app.adapters2.BaseListAdapter;
import app.adapters2.DocumentAdapter;
import app.ui.callbacks.IndexedListener;
import app.obrabex.datainterfaces.models.DisputeResponseOutput;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.ui.callbacks.DisputeResponseListener;
import app.ui.binding3.ItemListBinding;
import app.obrabex.home.vm.DisputeResponseViewModel;

import com.app.aydo.R;

import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;

import kotlin.text.StringsKt;

public final class DisputeResponseListAdapter extends BaseListAdapter<DisputeResponseOutput, ItemListBinding, DisputeResponseListAdapter.DisputeResponseViewHolder> {
    /**
     * May be null, and document taps are then dropped by the null check in the holder's listener.
     */
    public final DisputeResponseListener documentCallback;

    public DisputeResponseListAdapter(DisputeResponseListener listener) {
        super(listener, DIFF_CALLBACK);
        this.documentCallback = listener;
    }

    @Override
    public DisputeResponseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemListBinding binding = DataBindingUtil.inflate(inflater, R.layout.dispute_response_list_item, parent, false);
        return new DisputeResponseViewHolder(binding);
    }

    public static final DiffUtil.ItemCallback<DisputeResponseOutput> DIFF_CALLBACK = new DiffUtil.ItemCallback<DisputeResponseOutput>() {

        @Override
        public boolean areItemsTheSame(DisputeResponseOutput oldItem, DisputeResponseOutput newItem) {
            // Responses match by id, and equals decides whether a matched row is rebound.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(DisputeResponseOutput oldItem, DisputeResponseOutput newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public final class DisputeResponseViewHolder extends BaseListAdapter<DisputeResponseOutput, ItemListBinding, DisputeResponseViewHolder>.BindingViewHolder<ItemListBinding> {
        public final DocumentAdapter attachmentAdapter;
        public DisputeResponseViewModel viewModel;

        public DisputeResponseViewHolder(ItemListBinding binding) {
            super(binding);
            View root = binding.getRoot();
            Context context = root.getContext();
            this.viewModel = new DisputeResponseViewModel(context);
            // Passes on the document and the index exactly as the inner DocumentAdapter reports
            // them, so the index belongs to the attachment list and not to this response's row.
            IndexedListener documentListener = new IndexedListener() {
                @Override
                public void onIndexed(Object obj, int index) {
                    DocumentOutput item = (DocumentOutput) obj;
                    DisputeResponseListener disputeResponseListener = DisputeResponseListAdapter.this.documentCallback;
                    if (disputeResponseListener != null) {
                        disputeResponseListener.onDisputeDocument(item, index);
                    }
                }
            };
            // There is one attachment adapter per holder, so a recycled holder keeps its inner
            // adapter and only receives a new list on bind.
            this.attachmentAdapter = new DocumentAdapter(1, documentListener);
            binding.setModel(this.viewModel);
            binding.setPresenter(this);
            RecyclerView itemsList = binding.itemsList;
            // Horizontal, non-scrolling strip of attachments inside the list item
            itemsList.setLayoutManager(new LinearLayoutManager(context, 0, false));
            // Turning off nested scrolling keeps the inner strip from taking part in the outer
            // list's scrolling.
            itemsList.setNestedScrollingEnabled(false);
            itemsList.setAdapter(this.attachmentAdapter);
            binding.executePendingBindings();
        }

        @Override
        public void bind(DisputeResponseOutput item) {
            DisputeResponseViewModel disputeResponseViewModel = this.viewModel;
            disputeResponseViewModel.item = item;
            // Title is the first name, a space, the result of take(lastName, 1) upper-cased
            // in the default locale, then a period. A null user fails here.
            disputeResponseViewModel.titleText.set(item.getUser().getFirstName() + ' ' + StringsKt.take(item.getUser().getLastName(), 1).toUpperCase(Locale.getDefault()) + '.');
            // dateText receives the avatar URL, or null when the user has no avatar.
            DocumentOutput avatar = item.getUser().getAvatar();
            disputeResponseViewModel.dateText.set(avatar != null ? avatar.getUrl() : null);
            disputeResponseViewModel.bodyText.set(item != null ? item.getContent() : null);
            DateTime createdAt = item != null ? item.getCreatedAt() : null;
            // authorText is only set when createdAt exists, so a response without a time keeps the
            // text from the holder's previous bind.
            if (createdAt != null) {
                disputeResponseViewModel.authorText.set(ViewBindingsKt.formatTimeAgo(disputeResponseViewModel.context, createdAt));
            }
            Collection<?> docs = item.getDocs();
            // isRead is true only for a non-null, non-empty docs collection. For example, two
            // documents give true, while null or an empty list gives false.
            disputeResponseViewModel.isRead.set(!(docs == null || docs.isEmpty()));
            // The docs list handed to the inner adapter replaces whatever the previous response
            // bound to this holder had shown.
            this.attachmentAdapter.submitList(item != null ? item.getDocs() : null);
        }
    }
}

/*
 * Shows conversations in a paged RecyclerView that has an extra loader row type.
 * onCreateViewHolder picks a ConversationViewHolder or a StateViewHolder by view type.
 * onBindViewHolder either copies a Conversation's fields into the holder's ConversationViewModel
 * and styles the message TextView, or passes the adapter's networkState to the state row. Row
 * clicks come back through the holder's onItem and go, with the row's adapter position, to the
 * same listener that was given to the super constructor. DIFF_CALLBACK treats rows with the same
 * id as the same item and uses equals to decide whether a row must be redrawn.
 */
package app.ui.adapters2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ViewBindingsKt;
import app.adapters2.PagedStateAdapter;
import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ItemCallback;
import app.ui.databinding.LoaderBinding;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.models.PageState;
import app.ui.binding3.ListItemBinding;
import app.obrabex.home.vm.ConversationViewModel;

import com.app.aydo.R;

import java.util.Objects;

import shared.code.helpers.outline.Strings;

import org.joda.time.DateTime;

public final class ConversationListAdapter extends PagedStateAdapter {
    /**
     * Receives tapped conversations with their adapter position, and is also handed to every
     * StateViewHolder this adapter creates.
     */
    public final IndexedItemListener<Conversation> callback;

    public ConversationListAdapter(IndexedItemListener<Conversation> callback) {
        super(DIFF_CALLBACK, callback);
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 1 is the loader or state row, and any other type gets a conversation row. The
        // type of each position comes from the superclass, because this class does not override
        // getItemViewType.
        if (viewType != 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.conversation_list_item, parent, false);
            holder = new ConversationViewHolder(binding);
        } else {
            // Loader rows are inflated through Strings.inflateLoader into a LoaderBinding attached
            // to the parent only for layout parameters.
            LoaderBinding binding = Strings.inflateLoader(parent, parent, false,
                    "LoaderListItemBinding.in\u2026  false\n                )");
            holder = new StateViewHolder(binding, this.callback);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateTime it;
        BaseViewHolder holder2 = (BaseViewHolder) holder;
        // A null item at this position returns at once, so a recycled holder keeps showing
        // whatever it was last bound to.
        if (holder2 instanceof ConversationViewHolder) {
            Conversation item = (Conversation) getItem(position);
            if (item != null) {
                ConversationViewHolder viewHolder = (ConversationViewHolder) holder2;
                ConversationViewModel conversationViewModel = viewHolder.viewModel;
                conversationViewModel.output = item;
                conversationViewModel.title.set(item.getUserName());
                conversationViewModel.subtitle.set(item.getUserPhoto());
                conversationViewModel.locationText.set(item.getJobTitle());
                // Message line priority is any attachment URL first, which shows the attachment
                // string even when text exists, then the message text, then no_recent_message.
                conversationViewModel.priceText.set(item.getAttachmentUrl() != null ? conversationViewModel.context.getString(R.string.attachment) : item.getMessage() != null ? item.getMessage() : conversationViewModel.context.getString(R.string.no_recent_message));
                // isAssigned is true when the conversation has no message id, and it also selects
                // the italic style further down.
                conversationViewModel.isAssigned.set(item.getMessageId() == null);
                conversationViewModel.footer.set(String.valueOf(item.getUnreadCount()));
                // The unread badge is GONE (8) when the count is 0 and VISIBLE (0) otherwise. For
                // example, 3 unread shows footer "3" and takes text_color_normal on the next line,
                // while 0 unread hides it and uses the subtext colour.
                conversationViewModel.visibility.set(((item != null ? Integer.valueOf(item.getUnreadCount()) : (Integer) null).intValue() == 0 ? 8 : 0));
                conversationViewModel.textColor.set(ContextCompat.getColor(conversationViewModel.context, ((item != null ? Integer.valueOf(item.getUnreadCount()) : (Integer) null).intValue() == 0 ? R.color.subtext_color_with_light_bg : R.color.text_color_normal)));
                ObservableField<String> observableField = conversationViewModel.statusText;
                // The status text is lastMessageAt formatted by formatRelativeDay, or an empty
                // string when there is no last message time.
                observableField.set((item != null ? item.getLastMessageAt() : (DateTime) null) != null ? ViewBindingsKt.formatRelativeDay(conversationViewModel.context, item != null && (it = item.getLastMessageAt()) != null ? it : DateTime.now()) : "");
                // Muted italic text when there is no message id, or only an attachment without text
                if (viewHolder.viewModel.isAssigned.get() || (item.getMessage() == null || item.getMessage().length() == 0) && item.getAttachmentUrl() != null) {
                    // Both branches set the typeface and colour explicitly because the TextView is
                    // recycled; setting only one of them would carry the previous row's style
                    // over.
                    viewHolder.binding.tvMessage.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                    TextView textView = viewHolder.binding.tvMessage;
                    textView.setTextColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), R.color.subtext_color_with_light_bg));
                    return;
                }
                // Rows with a message id and real message text get the default typeface and
                // hint_color.
                viewHolder.binding.tvMessage.setTypeface(Typeface.DEFAULT);
                TextView textView2 = viewHolder.binding.tvMessage;
                textView2.setTextColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), R.color.hint_color));
                return;
            }
            return;
        }
        // A state row with a null networkState is shown as SUCCESS.
        if (holder2 instanceof StateViewHolder) {
            PageState pageState = this.networkState;
            ((StateViewHolder) holder2).setNetworkState(pageState == null ? PageState.SUCCESS : pageState);
        }
    }

    /**
     * One view model per holder, created once and overwritten on every bind. The holder is the
     * layout's presenter, so clicks in the layout arrive at onItem.
     */
    public final class ConversationViewHolder extends BaseViewHolder implements ItemCallback<Conversation> {
        public final ListItemBinding binding;
        public ConversationViewModel viewModel;

        /**
         * Binds the view model and this holder as presenter only once, then executes pending
         * bindings at once so the layout is wired before the first bind. Later binds only update
         * observable fields.
         */
        public ConversationViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            ConversationViewModel conversationViewModel = new ConversationViewModel(context);
            this.viewModel = conversationViewModel;
            binding.setItem(conversationViewModel);
            binding.setPresenter(this);
            binding.executePendingBindings();
        }

        @Override
        public void onItem(Conversation obj) {
            Conversation conversation = (Conversation) obj;
            ConversationListAdapter.this.callback.onIndexed(conversation, getAbsoluteAdapterPosition());
        }
    }

    /**
     * A row with the same id but changed fields is rebound in place instead of being removed and
     * inserted again.
     */
    public static final DiffUtil.ItemCallback<Conversation> DIFF_CALLBACK = new DiffUtil.ItemCallback<Conversation>() {

        @Override
        public boolean areItemsTheSame(Conversation oldItem, Conversation newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Conversation oldItem, Conversation newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };
}

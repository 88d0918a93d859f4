/*
 * Shows a paged list of notifications with a loader row for the page state. onCreateViewHolder
 * builds a notification row for every view type except 1, and onBindViewHolder copies the
 * notification into the row's view model. Taps come back through the row holder to the listener
 * given to the constructor, together with the row's adapter position. The diff callback matches
 * rows by id and rebinds them when equals reports a change.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.NotificationOutput;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.home.vm.NotificationViewModel;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.adapters2.PagedStateAdapter;
import app.common.Strings;
import app.ui.binding3.NotificationItemBinding;
import app.ui.callbacks.IndexedItemListener;
import app.ui.callbacks.ItemCallback;
import app.ui.common.ViewBindingsKt;
import app.ui.databinding.LoaderBinding;

import com.app.aydo.R;

import java.util.Objects;

import org.joda.time.DateTime;

public final class NotificationListAdapter
        extends PagedStateAdapter
{
    
    public final IndexedItemListener<NotificationOutput> pagedCallback;
    
    /**
     * The listener goes to the base class with the diff callback and to every loader row, besides
     * receiving notification taps.
     */
    public NotificationListAdapter(IndexedItemListener<NotificationOutput> pagedCallback) {
        super(diffCallback, pagedCallback);
        this.pagedCallback = pagedCallback;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder holder;
        // view type 1 is the loader row
        if (viewType != 1)
        {
            holder = new NotificationViewHolder(
                    DataBindingUtil
                            .inflate(
                                    LayoutInflater.from(parent.getContext()),
                                    R.layout.notification_list_item,
                                    parent,
                                    false));
        } else
        {
            LoaderBinding binding = Strings
                    .inflate(
                            parent,
                            parent,
                            false,
                            "LoaderListItemBinding.in\u2026  false\n                )");
            holder = new StateViewHolder(binding, pagedCallback);
        }
        return holder;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder instanceof NotificationViewHolder)
        {
            NotificationOutput item = (NotificationOutput) getItem(position);
            // A null item leaves the row with the values from its last bind.
            if (item != null)
            {
                NotificationViewHolder holder2 = (NotificationViewHolder) holder;
                NotificationViewModel viewModel = holder2.viewModel;
                Objects.requireNonNull(viewModel);
                viewModel.notification = item;
                ObservableField<String> observableField = viewModel.title;
                DocumentOutput a2 = item.getPhoto();
                // The view model's title field receives the notification photo URL, or null when
                // there is no photo.
                observableField.set(a2 != null ? a2.getUrl() : null);
                viewModel.body.set(item.getContent());
                // 8 is View.GONE, so read notifications hide whatever element is bound to
                // visibility and unread ones show it.
                viewModel.visibility.set(item.isRead() ? 8 : Integer.valueOf(View.VISIBLE));
                // When createdAt is null the hint is left untouched; otherwise formatRelativeDay
                // turns the timestamp into text relative to the current day.
                if (item.getCreatedAt() != null)
                {
                    ObservableField<String> observableField2 = viewModel.hint;
                    Context context = viewModel.context;
                    DateTime time = item.getCreatedAt();
                    if (time == null)
                    {
                        time = DateTime.now();
                    }
                    observableField2.set(ViewBindingsKt.formatRelativeDay(context, time));
                }
            }
        } else if (holder instanceof StateViewHolder)
        {
            StateViewHolder holder4 = (StateViewHolder) holder;
            // networkState comes from the base class; while it is still null the loader row is
            // shown as SUCCESS.
            PageState networkState = this.networkState;
            if (networkState == null)
            {
                networkState = PageState.SUCCESS;
            }
            holder4.setNetworkState(networkState);
        }
    }
    
    /**
     * Inner class so onItem can reach the adapter's listener; each holder keeps one view model for
     * its whole life, and binding only changes its fields.
     */
    public final class NotificationViewHolder
            extends BaseViewHolder
            implements ItemCallback
    {
        
        public final NotificationItemBinding binding;
        
        public NotificationViewModel viewModel;
        
        public NotificationViewHolder(NotificationItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            View root2 = binding.getRoot();
            Context context = root2.getContext();
            NotificationViewModel viewModel = new NotificationViewModel(context);
            this.viewModel = viewModel;
            // The binding's item variable takes the view model, and its viewModel variable takes
            // this holder as the tap handler.
            binding.setItem(viewModel);
            binding.setViewModel(this);
            // Applies the bindings now instead of on the next frame, so the row is complete before
            // its first bind.
            binding.executePendingBindings();
        }
        
        @Override
        public void onItem(Object item) {
            NotificationOutput notification = (NotificationOutput) item;
    
            // Passes the tapped notification with getAbsoluteAdapterPosition, which is -1
            // (NO_POSITION) once the row has been removed.
            NotificationListAdapter.this
                    .pagedCallback.onIndexed(
                    notification,
                    getAbsoluteAdapterPosition());
        }
    
    }
    
    
    /**
     * areItemsTheSame pairs old and new rows by id, so an edited notification keeps its row;
     * areContentsTheSame then uses equals to decide whether that row is rebound.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            NotificationOutput notificationResponse = (NotificationOutput) obj;
            NotificationOutput notificationResponse2 = (NotificationOutput) obj2;
            return Objects.equals(notificationResponse, notificationResponse2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            NotificationOutput notificationResponse = (NotificationOutput) obj;
            NotificationOutput notificationResponse2 = (NotificationOutput) obj2;
            return notificationResponse.getId() == notificationResponse2.getId();
        }

    };
}

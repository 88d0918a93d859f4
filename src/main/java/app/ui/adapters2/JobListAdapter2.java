/*
 * Shows a paged list of job inquiries in three row kinds: a loader row, a reply row and a default
 * job row. getItemViewType returns 99 for items whose isReplay is true and otherwise uses the base
 * class's type. onCreateViewHolder inflates the matching layout. onBindViewHolder copies item
 * fields into the holder's view model, or for the loader row passes the current page state. Every
 * row holder reports user actions to the one listener given to the constructor, together with the
 * row's absolute adapter position.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.DocumentAdapter;
import app.adapters2.PagedStateAdapter;
import app.obrabex.base.utils.ExpandableTextView;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.home.vm.JobInquiryViewModel;
import app.obrabex.home.vm.JobInquiryViewModel3;
import app.obrabex.ui.callbacks.JobInquiryActionListener;
import app.obrabex.ui.callbacks.JobInquiryDetailListener;
import app.obrabex.ui.callbacks.JobInquiryListener;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.common.Strings;
import kotlin.text.StringsKt;
import app.ui.binding3.ItemDetailBinding;
import app.ui.binding3.OffersListItemBinding;
import app.ui.callbacks.IndexedListener;
import app.ui.common.ViewBindingsKt;
import app.ui.databinding.LoaderBinding;

import com.app.aydo.R;

import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

public final class JobListAdapter2
        extends PagedStateAdapter
{
    public final JobInquiryDetailListener callback;
    
    /**
     * The same listener goes to the base class with the diff callback and is later handed to each
     * loader row, so loader rows and item rows all report to one object.
     */
    public JobListAdapter2(JobInquiryDetailListener callback)
    {
        super(jobDiffCallback, callback);
        this.callback = callback;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder holder;
        // view type 1 is the loader row, 99 a reply row
        if (viewType != 1)
        {
            if (viewType == 99)
            {
                holder = new ReplyViewHolder(
                        DataBindingUtil
                                .inflate(
                                        LayoutInflater.from(parent.getContext()),
                                        R.layout.reply_list_item,
                                        parent,
                                        false));
            } else
            {
                holder = new JobViewHolder(
                        DataBindingUtil
                                .inflate(
                                        LayoutInflater.from(parent.getContext()),
                                        R.layout.offers_list_item,
                                        parent,
                                        false));
            }
        } else
        {
            LoaderBinding binding = Strings
                    .inflate(
                            parent,
                            parent,
                            false,
                            "LoaderListItemBinding.in\u2026  false\n                )");
            holder = new StateViewHolder(binding, callback);
        }
        return holder;

    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // Only the three holder kinds made in onCreateViewHolder are handled; a holder of any
        // other type falls through every branch and stays unbound.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder instanceof JobViewHolder)
        {
            JobInquries item = (JobInquries) getItem(position);
            // When getItem yields null the row is left as it is, keeping the values from its last
            // bind.
            if (item != null)
            {
                JobViewHolder holder2 = (JobViewHolder) holder;
    
                JobInquiryViewModel viewModel = holder2.viewModel;
                Objects.requireNonNull(viewModel);
                // The view model keeps the inquiry this row currently shows, replacing the one
                // from any earlier bind of this recycled holder.
                viewModel.item = item;
                ObservableField<String> observableField = viewModel.titleText;
                // first name followed by the upper-cased initial of the last name
                StringBuilder sb = new StringBuilder();
                sb.append((Object) item.getUser().getFirstName());
                sb.append(" ");
                // take(…, 1) gives an empty string for an empty last name, so first name Anna with
                // last name smith gives "Anna S." and an empty last name gives "Anna .";
                // toUpperCase uses the device's default locale.
                String upperCase = StringsKt.take(item.getUser().getLastName(), 1).toUpperCase();
                sb.append(upperCase);
                sb.append(".");
                observableField.set(sb.toString());
                ObservableField<String> observableField2 = viewModel.subtitleText;
                DocumentOutput a2 = item.getUser().getAvatar();
                // The subtitle carries the avatar URL, or null when the user has no avatar.
                observableField2.set(a2 != null ? a2.getUrl() : null);
                // The (int) cast drops any fraction of the completion percentage, so 87.9 shows as
                // 87; that value and the total job count fill the two placeholders of the string
                // resource.
                viewModel.descriptionText.set(viewModel.context.getString(R.string.completion_rate_with_values, Integer.valueOf((int) item.getUser().getCompletionPercentage()), item.getUser().getTotalJobs()));
                // Locale.ENGLISH keeps a dot as the decimal separator. An amount of 12.34 with
                // currency EUR gives "12.3 EUR", a null currency leaves "12.3 " with a trailing
                // space, and a null amount clears the text.
                viewModel.dateText.set(item.getAmount() != null ? String.format(Locale.ENGLISH, "%.1f %s", item.getAmount(), item.getCurrency() == null ? "" : item.getCurrency()) : "");
                // The rating is truncated to a whole number, so 4.7 becomes 4.
                viewModel.count.set((int) item.getUser().getAydoerRating());
                viewModel.labelText.set(item.getContent());
                viewModel.valueText.set(ViewBindingsKt.formatTimeAgo(viewModel.context, item.getCreatedAt()));
                // The view model's generic flags carry item values here: isSelected holds the
                // job-owner flag, isEnabled holds isMine and isVisible holds showLine.
                viewModel.isSelected.set(item.getImJobOwner());
                viewModel.isEnabled.set(item.isMine());
                viewModel.isVisible.set(item.getShowLine());
                Collection<?> docs = item.getDocs();
                // isLoading acts as the has-attachments flag and is true only for a non-null,
                // non-empty docs list; the list is handed to the attachment adapter either way.
                viewModel.isLoading.set(docs != null && !docs.isEmpty());
                holder2.attachmentAdapter.submitList(item.getDocs());
            }
        } else if (holder instanceof ReplyViewHolder)
        {
            JobInquries item = (JobInquries) getItem(position);
            if (item != null)
            {
                ReplyViewHolder holder3 = (ReplyViewHolder) holder;
    
                JobInquiryViewModel3 viewModel3 = holder3.viewModel;
                viewModel3.setJobOutput(item);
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
    
    @Override
    public int getItemViewType( int position)
    {
        try
        {
            // Any exception while reading or casting the item, such as an entry that is not a
            // JobInquries, is swallowed and the base class's type is returned instead, so every
            // row still gets a view type.
            if (getItem(position) != null)
            {
                JobInquries item = (JobInquries) getItem(position);
                if (item != null && item.isReplay())
                {
                    return 99;
                }
            }
            return super.getItemViewType(position);
        } catch (Exception unused)
        {
            return super.getItemViewType(position);
        }
    }

    
    /**
     * Inner class so its action methods can reach the adapter's callback. Each holder owns one
     * view model and one attachment adapter for its whole life, and binding only changes the data
     * inside them.
     */
    public final class JobViewHolder
            extends BaseViewHolder
            implements JobInquiryActionListener, ExpandableTextView.OnExpandStateChangeListener
    {
        
        public final DocumentAdapter attachmentAdapter;
        
        public final OffersListItemBinding binding;
        
        public JobInquiryViewModel viewModel;

        public JobViewHolder(OffersListItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            View root2 = binding.getRoot();
            Context context = root2.getContext();
            JobInquiryViewModel viewModel = new JobInquiryViewModel(context);
            this.viewModel = viewModel;
            // Attachment taps are forwarded as the tapped document plus the index the attachment
            // adapter reports, not this row's position.
            IndexedListener indexedListener = new IndexedListener() {
                @Override
                public void onIndexed(Object item, int index) {
                    DocumentOutput documentResponse = (DocumentOutput) item;
    
                    callback.
                            onDocumentAction(documentResponse, index);
                }
            };
            this.attachmentAdapter = new DocumentAdapter(1, indexedListener);
            binding.setViewModel(viewModel);
            binding.setCallback(this);
            RecyclerView recyclerView = binding.rvAttachments;
            View root3 = binding.getRoot();
            Context context2 = root3.getContext();
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so attachments scroll sideways
            // inside the vertical list.
            recyclerView.setLayoutManager(new LinearLayoutManager(context2, 0, false));
            RecyclerView recyclerView2 = binding.rvAttachments;
            // Turning off nested scrolling keeps the inner horizontal list out of nested scroll
            // dispatch with the outer list.
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = binding.rvAttachments;
            recyclerView3.setAdapter(this.attachmentAdapter);
            // Expanding or collapsing the description text is reported through
            // onExpandStateChanged.
            binding.expandableText.setOnExpandStateChangeListener(this);
            // Applies the view-model and callback bindings now instead of on the next frame, so
            // the row is complete before its first bind.
            binding.executePendingBindings();
        }
        
        /**
         * getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) once the holder has
         * been removed, and that value is passed on unchanged by every callback in this holder.
         */
        @Override
        public void onInquiryAccepted(JobInquries item) {

            callback.
                    onUserAction(item.getUser(), getAbsoluteAdapterPosition());
        }
    
        @Override
        public void onInquiryRejected(JobInquries item) {

            callback.
                    onInquiryHidden(item, getAbsoluteAdapterPosition());
        }
    
        @Override
        public void onInquiryCancelled(JobInquries item) {

            callback.
                    onInquirySelected(item, getAbsoluteAdapterPosition());
        }
    
        @Override
        public void onInquiryUpdated(JobInquries item){

            // The viewer's own inquiries go to onInquiryCompleted and all others to
            // onInquiryOpened, each with the row position.
            if (item.isMine())
            {
                callback.
                        onInquiryCompleted(item, getAbsoluteAdapterPosition());
    
            } else
            {
                callback.
                        onInquiryOpened(item, getAbsoluteAdapterPosition());

            }
        }


        /**
         * Reports the inquiry last bound to this row whichever way the text changed; the expanded
         * flag z is not passed on.
         */
        @Override
        public void onExpandStateChanged(TextView textView, boolean z) {
            callback.onInquiryAction(viewModel.getItem(),
                    getAbsoluteAdapterPosition());
        }

        @Override
        public void onItem(JobInquries item) {
            JobInquries jobInquiry = (JobInquries) item;

            callback.
                    onInquiryAction(jobInquiry, getAbsoluteAdapterPosition());
        }
    
    }
    
    /**
     * Reply rows hand the whole item to JobInquiryViewModel3.setJobOutput instead of setting
     * fields one by one. A rejection is routed to onInquiryUpdated rather than the job row's
     * onInquiryHidden.
     */
    public final class ReplyViewHolder
            extends BaseViewHolder
            implements JobInquiryListener
    {
        
        public final ItemDetailBinding binding;
        
        public JobInquiryViewModel3 viewModel;
        
        public ReplyViewHolder(ItemDetailBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            View root2 = binding.getRoot();
            Context context = root2.getContext();
            
            viewModel = new JobInquiryViewModel3(context);
           
            binding.setSpec(viewModel);
            binding.setItem(this);
            binding.executePendingBindings();
        }
        
        @Override
        public void onInquiryAccepted(JobInquries item) {

            callback.
                    onUserAction(item.getUser(), getAbsoluteAdapterPosition());
        }
    
        @Override
        public void onInquiryRejected(JobInquries item) {

            callback.
                    onInquiryUpdated(item, getAbsoluteAdapterPosition());

        }

        @Override
        public void onItem(JobInquries item) {
            JobInquries jobInquiry = (JobInquries) item;

            callback.
                    onInquiryAction(jobInquiry, getAbsoluteAdapterPosition());

        }
    
    }
    
    
    /**
     * Both checks compare whole items with equals, so an inquiry whose content changes counts as a
     * different item. DiffUtil then reports a removal plus an insertion rather than an in-place
     * change.
     */
    public static final DiffUtil.ItemCallback jobDiffCallback = new DiffUtil.ItemCallback() {
        
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            JobInquries jobInquries = (JobInquries) obj;
            JobInquries jobInquries2 = (JobInquries) obj2;
            return Objects.equals(jobInquries, jobInquries2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            JobInquries jobInquries = (JobInquries) obj;
            JobInquries jobInquries2 = (JobInquries) obj2;
            return Objects.equals(jobInquries, jobInquries2);
        }

    };
}

/*
 * Shows a paged thread of job questions and their replies, each with its own row layout, plus a
 * loader row. Each item's isReplay flag picks its row type. Replies bind through a small view
 * model. Questions fill in name, avatar, text, age and ownership flags, plus a nested horizontal
 * list of attached documents. Every action, including taps on attachments, goes to one options
 * listener together with the item and a position.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.DocumentAdapter;
import app.adapters2.PagedStateAdapter;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.JobInquries;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.home.vm.JobInquiryViewModel2;
import app.obrabex.home.vm.JobInquiryViewModel3;
import app.obrabex.ui.callbacks.JobInquiryListener;
import app.obrabex.ui.callbacks.JobInquiryOptionsListener;
import app.obrabex.ui.callbacks.JobInquiryStatusListener;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.ui.common.ViewBindingsKt;
import app.ui.binding3.ItemDetailBinding;
import app.ui.binding3.PostDetailBinding;
import app.ui.callbacks.IndexedListener;
import shared.code.helpers.outline.Strings;
import app.ui.databinding.LoaderBinding;

import com.app.aydo.R;

import java.util.Collection;
import java.util.Objects;

public final class JobQuestionAdapter extends PagedStateAdapter {
    public final JobInquiryOptionsListener callback;
    /**
     * Both checks use equals, so any changed field makes DiffUtil treat the row as a different
     * item and replace it instead of updating it.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            JobInquries oldItem = (JobInquries) oldObject;
            JobInquries newItem = (JobInquries) newObject;
            return Objects.equals(oldItem, newItem);
        }

        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            JobInquries oldItem = (JobInquries) oldObject;
            JobInquries newItem = (JobInquries) newObject;
            return Objects.equals(oldItem, newItem);
        }
    };

    /**
     * Holder for reply rows, type 99.
     */
    public final class JobReplyViewHolder extends BaseViewHolder implements JobInquiryListener {
        public final ItemDetailBinding binding;
        public final JobInquiryViewModel3 viewModel;

        /**
         * A rejection is reported as onInquiryBilled, and an acceptance as a user action on the
         * reply's author.
         */
        public void onInquiryRejected(JobInquries item) {
            callback.onInquiryBilled(item, getAbsoluteAdapterPosition());
        }

        public void onInquiryAccepted(JobInquries item) {
            callback.onUserAction(item.getUser(), getAbsoluteAdapterPosition());
        }

        public void onItem(JobInquries value) {
            JobInquries item = (JobInquries) value;
            callback.onInquiryAction(item, getAbsoluteAdapterPosition());
        }

        public JobReplyViewHolder(ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            viewModel = (new JobInquiryViewModel3(context));
            binding.setSpec(viewModel);
            binding.setItem(this);
            binding.executePendingBindings();
        }

    }

    /**
     * Holder for question rows; it owns a nested document adapter for the question's attachments.
     */
    public final class JobQuestionViewHolder extends BaseViewHolder implements JobInquiryStatusListener {
        public final PostDetailBinding binding;
        public final JobInquiryViewModel2 viewModel;
        public final DocumentAdapter attachmentAdapter;

        /**
         * The listener call depends on ownership: the user's own question goes to onInquiryMarked
         * and anyone else's goes to onInquiryZoomed.
         */
        public void onInquiryStarted(JobInquries item) {
            if (item.isMine()) {
                callback.onInquiryMarked(item, getAbsoluteAdapterPosition());
            } else {
                callback.onInquiryZoomed(item, getAbsoluteAdapterPosition());
            }
        }

        public void onInquiryTerminated(JobInquries item) {
            callback.onInquiryPinned(item, getAbsoluteAdapterPosition());
        }

        public void onInquiryStatusAccepted(JobInquries item) {
            callback.onUserAction(item.getUser(), getAbsoluteAdapterPosition());
        }

        public void onItem(JobInquries value) {
            JobInquries item = (JobInquries) value;
            callback.onInquiryAction(item, getAbsoluteAdapterPosition());
        }

        public JobQuestionViewHolder(PostDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            viewModel = (new JobInquiryViewModel2(context));
            // An attachment tap passes the position reported by the nested list, not this question
            // row's position.
            IndexedListener indexedListener = new IndexedListener() {
                @Override
                public void onIndexed(Object item, int position) {
                    DocumentOutput doc = (DocumentOutput) item;
                    callback.onDocumentAction(doc, position);
                }
            };
            attachmentAdapter =  new DocumentAdapter(1, indexedListener);
            binding.setPostDetail(viewModel);
            binding.setProfile(this);
            RecyclerView rvAttachments = binding.commentList;
            View rootView = binding.getRoot();
            Context rootContext = rootView.getContext();
            // Attachments scroll sideways inside the row, and turning off nested scrolling keeps
            // that list out of nested scrolling with the outer list.
            rvAttachments.setLayoutManager(new LinearLayoutManager(rootContext, RecyclerView.HORIZONTAL, false));
            rvAttachments = binding.commentList;
            rvAttachments.setNestedScrollingEnabled(false);
            rvAttachments = binding.commentList;
            rvAttachments.setAdapter(attachmentAdapter);
            binding.executePendingBindings();
        }

    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder instanceof JobQuestionViewHolder) {
            JobInquries it = (JobInquries) getItem(position);
            if (it != null) {
                JobQuestionViewHolder viewModel = (JobQuestionViewHolder) holder;
                JobInquiryViewModel2 model = viewModel.viewModel;
                // The raw item is stored on the model before the observable fields are filled from
                // it.
                model.inquiry = it;
                // Shown as the first name followed by the initial of the last name
                ObservableField userName = model.userName;
                String firstName = it.getUser().getFirstName();
                // Example: first name Ada and last name lovelace give "Ada L."; an empty last name
                // gives "Ada ." with a space before the period.
                String initial = kotlin.text.StringsKt.take(it.getUser().getLastName(), 1).toUpperCase();
                userName.set(firstName + " " + initial + ".");
                ObservableField<String> userImage = model.userImage;
                DocumentOutput picture = it.getUser().getAvatar();
                // A missing avatar leaves the image URL null.
                userImage.set(picture != null ? picture.getUrl() : null);
                model.message.set(it.getContent());
                model.createdAt.set(ViewBindingsKt.formatTimeAgo(model.context, it.getCreatedAt()));
                model.isMine.set(it.isMine());
                // The options control shows for the user's own questions and for questions that
                // have a reply.
                model.showOptions.set(it.isMine() || it.getHasReplay());
                ObservableBoolean hasAttachments = model.hasAttachments;
                Collection docs = it.getDocs();
                // hasAttachments is false both for a null document list and for an empty one.
                hasAttachments.set(!(docs == null || docs.isEmpty()));
                // The nested list gets the documents exactly as returned, including null.
                viewModel.attachmentAdapter.submitList(it.getDocs());
            }
        } else if (holder instanceof JobReplyViewHolder) {
            JobInquries it = (JobInquries) getItem(position);

            if (it != null) {
                JobReplyViewHolder viewModel = (JobReplyViewHolder) holder;
                // Reply rows pass the whole item to their view model.
                viewModel.viewModel.setJobOutput(it);
            }
        } else if (holder instanceof StateViewHolder) {
            StateViewHolder impl = (StateViewHolder) holder;
            PageState t = this.networkState;
            // A null network state is shown as SUCCESS.
            if (t == null) {
                t = PageState.SUCCESS;
            }
            impl.setNetworkState(t);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Type 1 builds the loader row and 99 a reply row; any other value builds a question row.
        if (viewType != 1) {
            if (viewType != 99) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int layoutVersion = PostDetailBinding.layoutVersion;
                PostDetailBinding questionBinding = (PostDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.job_question_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                viewHolder = new JobQuestionViewHolder(questionBinding);
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int layoutVersion = ItemDetailBinding.layoutVersion;
                ItemDetailBinding replyBinding = (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reply_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                viewHolder = new JobReplyViewHolder(replyBinding);
            }
        } else {
            LoaderBinding loaderBinding = Strings.inflateLoader(parent, parent, false,
                    "LoaderListItemBinding.in…  false\n                )");
            JobInquiryOptionsListener listener = this.callback;
            viewHolder = new StateViewHolder(loaderBinding, listener);
        }
        return viewHolder;
    }

    public int getItemViewType(int position) {
        int viewType;
        try {
            // Replies get type 99, and everything else, null placeholders included, keeps the base
            // type. If looking up the item throws, the base type is used as well.
            if (getItem(position) != null) {
                JobInquries item = (JobInquries) getItem(position);
                if (item != null && item.isReplay()) {
                    return 99;
                }
            }
            viewType = super.getItemViewType(position);
        } catch (Exception e) {
            viewType = super.getItemViewType(position);
        }

        return viewType;
    }

    /**
     * Creates an instance of paged list adapter
     */
    public JobQuestionAdapter(JobInquiryOptionsListener pagedCallback) {
        // The listener goes to the base adapter and is also kept in callback, which the holders
        // call.
        super(DIFF_CALLBACK, pagedCallback);
        callback = pagedCallback;
    }

}

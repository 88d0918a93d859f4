/*
 * Shows a paged list of jobs, with one card per job plus a loader row. Taps, marks and long
 * presses on a card become listener calls that carry the job and its adapter position. The base
 * adapter supplies the items, the row types and the network state. This class creates and binds
 * the two kinds of holder.
 */
package app.ui.adapters2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.PagedStateAdapter;
import app.obrabex.datainterfaces.models.JobOutput;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.home.vm.JobItemViewModel;
import app.obrabex.ui.callbacks.JobPreviewListener;
import app.obrabex.ui.callbacks.JobSelectionListener;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.ui.binding3.CardItemBindingBase;
import shared.code.helpers.outline.Strings;
import app.ui.databinding.LoaderBinding;

import com.app.aydo.R;

import java.util.Objects;

public final class JobListAdapter extends PagedStateAdapter {
    /**
     * Receives every card action and is also passed to the loader row.
     */
    public final JobPreviewListener callback;
    /**
     * Jobs match by id and count as unchanged only when equal, so an edited job with the same id
     * updates its card in place.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            JobOutput oldItem = (JobOutput) oldObject;
            JobOutput newItem = (JobOutput) newObject;
            return oldItem.getId() == newItem.getId();
        }

        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            JobOutput oldItem = (JobOutput) oldObject;
            JobOutput newItem = (JobOutput) newObject;
            return Objects.equals(oldItem, newItem);
        }
    };

    /**
     * Copied into each card's isBusy when the card binds, so a change shows only on cards bound
     * afterwards.
     */
    public boolean isLoading;

    public final class JobViewHolder extends BaseViewHolder implements JobSelectionListener, View.OnLongClickListener {
        public final CardItemBindingBase binding;

        public JobItemViewModel viewModel;

        public void onItem(JobOutput job) {
            callback.onIndexed(job, getAbsoluteAdapterPosition());
        }

        /**
         * Choosing a job is reported as a status change, while marking it (the next method) is
         * reported as a note.
         */
        public void onJobChosen(JobOutput item) {
            callback.onJobStatusChanged(item, getAbsoluteAdapterPosition());
        }

        public void onJobMarked(JobOutput item) {
            callback.onJobNoted(item, getAbsoluteAdapterPosition());
        }

        /**
         * Looks the job up by its current position and skips null placeholders. Any exception is
         * logged rather than thrown, and returning true always consumes the long press.
         */
        public boolean onLongClick(View view) {
            try {
                JobOutput it = (JobOutput) getItem(getAbsoluteAdapterPosition());
                if (it != null) {
                    callback.onJobFlagged(it, getAbsoluteAdapterPosition());
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
            return true;
        }

        public JobViewHolder(CardItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            viewModel = (new JobItemViewModel(context));
            binding.setViewModel(viewModel);
            binding.setJobSelectionListener(this);
            // Long presses are caught on the whole card, not on a child view.
            binding.getRoot().setOnLongClickListener(this);
            binding.executePendingBindings();
        }
    }


    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder instanceof JobViewHolder) {
            JobOutput it = (JobOutput) getItem(position);
            if (it != null) {
                JobViewHolder jobHolder = (JobViewHolder) holder;
                jobHolder.viewModel.bind(it);
                jobHolder.viewModel.isBusy.set(isLoading);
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
        // Only type 1 gets the loader row; every other type, including unknown ones, gets a job
        // card.
        if (viewType != 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutVersion = CardItemBindingBase.layoutVersion;
            CardItemBindingBase itemBinding = (CardItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.job_list_item, parent, false, DataBindingUtil.getDefaultComponent());
            viewHolder = new JobViewHolder(itemBinding);
        } else {
            LoaderBinding loaderBinding = Strings.inflateLoader(parent, parent, false,
                    "LoaderListItemBinding.in…  false\n                )");
            JobPreviewListener listener = this.callback;
            viewHolder = new StateViewHolder(loaderBinding, listener);
        }
        return viewHolder;
    }

    /**
     * Creates an instance of paged list adapter
     */
    public JobListAdapter(JobPreviewListener pagedCallback) {
        // The listener goes to the base adapter and is also kept in callback for the card holders.
        super(DIFF_CALLBACK, pagedCallback);
        this.callback = pagedCallback;
    }
}

/*
 * Shows a paged list of job alerts with on/off toggles, plus one extra row that opens alert
 * creation, and sends row actions to one detail listener. The base adapter supplies the items, the
 * network state and the row types. This class adds one to the count, gives one position the
 * add-row type and picks a holder for each type. Toggles the user sets are kept by position in
 * checkedItems and win over each alert's own enabled flag when a row binds. A deletion re-keys the
 * stored toggles so each stays with its alert.
 */
package app.ui.adapters2;

import android.content.Context;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.PagedStateAdapter;
import app.obrabex.datainterfaces.models.JobAlertOutput;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.home.vm.JobAlertItemViewModel;
import app.obrabex.ui.callbacks.JobAlertDetailListener;
import app.obrabex.ui.callbacks.JobAlertSelectionListener;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.ui.binding3.BaseUsersBinding;
import app.ui.binding3.CoverBinding;
import app.ui.callbacks.ItemCallback;
import shared.code.helpers.outline.Strings;
import app.ui.databinding.LoaderBinding;

import com.app.aydo.R;

import java.util.Objects;

public final class JobAlertAdapter extends PagedStateAdapter {
    /**
     * Receives every row action: refresh from the add row, and index, delete and toggle from alert
     * rows. It is also handed to the loader row.
     */
    public final JobAlertDetailListener callback;
    /**
     * Keyed by adapter position, not alert id. Entries after a deleted row move down by one;
     * inserted rows do not shift them.
     */
    public final SparseBooleanArray checkedItems;
    /**
     * Rows match by alert id and count as unchanged only when the two alerts are equal, so a
     * changed alert with the same id updates its row in place instead of being removed and
     * inserted.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            JobAlertOutput oldItem = (JobAlertOutput) oldObject;
            JobAlertOutput newItem = (JobAlertOutput) newObject;
            return oldItem.getId() == newItem.getId();
        }

        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            JobAlertOutput oldItem = (JobAlertOutput) oldObject;
            JobAlertOutput newItem = (JobAlertOutput) newObject;
            return Objects.equals(oldItem, newItem);
        }
    };

    /**
     * Read only while binding: it disables the add row and is copied into each alert row's
     * hasLocation, so a change reaches a row only when that row is bound again.
     */
    public boolean isLoading;

    /**
     * Holder for the extra add row; it binds a placeholder alert and sets itself as the binding's
     * load-state handler.
     */
    public final class AddJobAlertViewHolder extends BaseViewHolder implements ItemCallback {
        public final CoverBinding binding;
        public final JobAlertItemViewModel itemViewModel;

        /**
         * Ignores the passed item and only asks the listener to refresh the alerts.
         */
        public void onItem(Object item) {
            JobAlertOutput alert = (JobAlertOutput) item;
            callback.onAlertRefresh();
        }

        public AddJobAlertViewHolder(CoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            itemViewModel = new JobAlertItemViewModel(context);
            binding.setLoadState(this);
            binding.setUser(itemViewModel);
            binding.executePendingBindings();
        }
    }

    public final class JobAlertViewHolder extends BaseViewHolder implements JobAlertSelectionListener, CompoundButton.OnCheckedChangeListener {
        public final BaseUsersBinding binding;
        public final JobAlertItemViewModel itemViewModel;

        public void onJobAlertSelected(JobAlertOutput item) {
            // The stored toggle is dropped and later toggles move down one position before the
            // deletion is reported, so each stays with its alert.
            int position = getAbsoluteAdapterPosition();
            checkedItems.delete(position);
            SparseBooleanArray shifted = new SparseBooleanArray();
            for (int i = 0; i < checkedItems.size(); i++) {
                int key = checkedItems.keyAt(i);
                // Example: with toggles stored at 2 and 5 and row 3 deleted, key 2 stays and key 5
                // becomes 4; a toggle stored at 3 itself was already removed above.
                shifted.put(key > position ? key - 1 : key, checkedItems.valueAt(i));
            }
            // The shifted keys are built in a separate array and copied back, so no keys move
            // inside the array while it is being iterated.
            checkedItems.clear();
            for (int i = 0; i < shifted.size(); i++) {
                checkedItems.put(shifted.keyAt(i), shifted.valueAt(i));
            }
            // The listener gets the position read before the shift; this method itself does not
            // remove the item from the list.
            callback.onAlertDeleted(item, position);
        }

        public void onItem(JobAlertOutput item) {
            JobAlertOutput alert = (JobAlertOutput) item;
            callback.onIndexed(alert, getAbsoluteAdapterPosition());
        }

        /**
         * A null button counts as a press, so a direct call with null both stores and reports the
         * change.
         */
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Only react to changes made by the user, not to rebinding
            if (button == null || button.isPressed()) {
                // Null placeholder items are skipped, so nothing is stored or reported for them.
                JobAlertOutput check = (JobAlertOutput) getItem(getAbsoluteAdapterPosition());
                if (check != null) {
                    // Storing the toggle by position lets onBindViewHolder restore it when the row
                    // is recycled and bound again.
                    checkedItems.put(getAbsoluteAdapterPosition(), isChecked);
                    callback.onAlertUpdated(check, getAbsoluteAdapterPosition(), isChecked);
                }
            }
        }

        public JobAlertViewHolder(BaseUsersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            itemViewModel = new JobAlertItemViewModel(context);
            binding.setViewModel(itemViewModel);
            // The check-change listener is attached through a Handler on the constructing thread's
            // looper, 400 ms after construction, so any check change before then goes unreported.
            binding.setUser(this);
            (new Handler()).postDelayed(
                    this::attachCheckedChangeListener, 400L);
            binding.executePendingBindings();
        }

        private void attachCheckedChangeListener() {
            binding.setCheckedChangeListener(this);
        }

    }


    /**
     * Adds one row to the base count to make room for the add row; for example, a base count of 5
     * gives 6.
     */
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just before the last gets type 63, which onCreateViewHolder maps to the add
        // row. Example: a base count of 5 makes getItemCount 6, so position 4 is the add row and
        // position 5 keeps the base type.
        return position == getItemCount() - 2 ? 63 : super.getItemViewType(position);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder instanceof JobAlertViewHolder) {
            JobAlertOutput it = (JobAlertOutput) getItem(position);
            if (it != null) {
                JobAlertViewHolder alertHolder = (JobAlertViewHolder) holder;
                alertHolder.itemViewModel.setItem(it);
                // A toggle stored for this position wins; if none is stored, the alert's isEnabled
                // flag is shown.
                alertHolder.itemViewModel.isVisible.set(checkedItems.get(alertHolder.getAbsoluteAdapterPosition(), it.isEnabled()));
                alertHolder.itemViewModel.hasLocation.set(isLoading);
            }
        } else if (holder instanceof AddJobAlertViewHolder) {
            AddJobAlertViewHolder addHolder = (AddJobAlertViewHolder) holder;
            // The add row binds a fixed placeholder alert with id -1 and an empty list instead of
            // list data.
            addHolder.itemViewModel.setItem(new JobAlertOutput(-1, kotlin.collections.CollectionsKt.emptyList(), null, null, 2, false));
            RelativeLayout rlOffers = addHolder.binding.container;
            // The container and the title are both disabled while isLoading is set.
            rlOffers.setEnabled(!isLoading);
            TextView tvOpen = addHolder.binding.titleLabel;
            tvOpen.setEnabled(!isLoading);
            addHolder.binding.executePendingBindings();
        } else if (holder instanceof StateViewHolder) {
            StateViewHolder impl = (StateViewHolder) holder;
            // A null network state is shown as SUCCESS.
            PageState t = this.networkState;
            if (t == null) {
                t = PageState.SUCCESS;
            }
            impl.setNetworkState(t);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Type 1 builds the loader row and 63 the add row; 0 and any other value build an alert
        // row.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 63) {
                    LayoutInflater from2 = LayoutInflater.from(parent.getContext());
                    int layoutVersion = CoverBinding.layoutVersion;
                    CoverBinding coverBinding = (CoverBinding) ViewDataBinding.inflateInternal(from2, R.layout.add_job_alert_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                    viewHolder = new AddJobAlertViewHolder(coverBinding);
                } else {
                    LayoutInflater from3 = LayoutInflater.from(parent.getContext());
                    int layoutId = BaseUsersBinding.sLayoutId;
                    BaseUsersBinding itemBinding = (BaseUsersBinding) ViewDataBinding.inflateInternal(from3, R.layout.job_alert_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                    viewHolder = new JobAlertViewHolder(itemBinding);
               }
            } else {
                LoaderBinding loaderBinding = Strings.inflateLoader(parent, parent, false,
                        "LoaderListItemBinding.in…  false\n                )");
                JobAlertDetailListener listener = callback;
                viewHolder = new StateViewHolder(loaderBinding, listener);
            }
        } else {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            int layoutId = BaseUsersBinding.sLayoutId;
            BaseUsersBinding itemBinding = (BaseUsersBinding) ViewDataBinding.inflateInternal(from, R.layout.job_alert_list_item, parent, false, DataBindingUtil.getDefaultComponent());
            viewHolder = new JobAlertViewHolder(itemBinding);
        }
        return viewHolder;
    }

    /**
     * Creates an instance of paged list adapter
     */
    public JobAlertAdapter(JobAlertDetailListener pagedCallback) {
        // The base adapter gets the shared diff rules and the same listener, which this class also
        // keeps in callback for its holders.
        super(DIFF_CALLBACK, pagedCallback);
        this.callback = pagedCallback;
        checkedItems = new SparseBooleanArray();
    }

}

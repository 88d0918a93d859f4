/*
 * Shows users in a paged RecyclerView with a separate loader row. Each UserViewHolder owns one
 * UserViewModel, and onBindViewHolder writes the name, avatar URL, completion subtitle, rating and
 * the adapter's isLoading flag into it. The holder is the layout's ratingInfo presenter. It sends
 * row taps to onIndexed and user taps to onUserStatusChanged on the UserListListener, which is
 * also given to the superclass and to each StateViewHolder.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.PagedStateAdapter;
import app.ui.databinding.LoaderBinding;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.UserShort;
import app.obrabex.ui.callbacks.UserListListener;
import app.obrabex.ui.callbacks.UserSelectionListener;
import app.ui.binding3.RatingBinding;
import app.obrabex.home.vm.UserViewModel;

import com.app.aydo.R;

import java.util.Locale;
import java.util.Objects;

import shared.code.helpers.outline.Strings;

import app.obrabex.base.CompletionRateKt;
import kotlin.text.StringsKt;

public final class UserListAdapter extends PagedStateAdapter {
    /**
     * Gets row taps and user taps, each with the row's adapter position, and is shared with every
     * loader row.
     */
    public final UserListListener callback;
    /**
     * Copied into each user row's verified field on bind. Changing it only affects rows bound
     * afterwards, unless the list is rebound.
     */
    public boolean isLoading;

    public UserListAdapter(UserListListener callback) {
        super(DIFF_CALLBACK, callback);
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 1 yields the loader row and any other type a user row; the type per position
        // comes from the superclass.
        if (viewType != 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RatingBinding binding = DataBindingUtil.inflate(inflater, R.layout.user_list_item, parent, false);
            holder = new UserViewHolder(binding);
        } else {
            LoaderBinding binding = Strings.inflateLoader(parent, parent, false,
                    "LoaderListItemBinding.in\u2026  false\n                )");
            holder = new StateViewHolder(binding, this.callback);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holder2 = (BaseViewHolder) holder;
        if (holder2 instanceof UserViewHolder) {
            // Null items are skipped, which leaves the recycled row's previous values in place.
            UserShort item = (UserShort) getItem(position);
            if (item != null) {
                UserViewHolder viewHolder = (UserViewHolder) holder2;
                UserViewModel userViewModel = viewHolder.viewModel;
                userViewModel.user = item;
                // Same name format as the dispute rows: first name, a space, upper-cased
                // take(lastName, 1), then a period.
                userViewModel.name.set(item.getFirstName() + ' ' + StringsKt.take(item.getLastName(), 1).toUpperCase(Locale.getDefault()) + '.');
                // A user without an avatar gets a null URL.
                userViewModel.avatarUrl.set(item.getAvatar() != null ? item.getAvatar().getUrl() : null);
                // The completion percentage goes through toCompletionRate and the total jobs as they are, as
                // the two format arguments of completion_rate_with_values.
                userViewModel.subtitle.set(userViewModel.context.getString(R.string.completion_rate_with_values, Integer.valueOf(CompletionRateKt.toCompletionRate(item.getCompletionPercentage())), Integer.valueOf(item.getTotalJobs())));
                // The rating is narrowed to int by a cast, so a fractional rating such as 4.7
                // would show as 4.
                userViewModel.count.set((int) item.getPosterRating());
                // Every bound row gets the same value, taken from the adapter-wide isLoading flag
                // at bind time.
                viewHolder.viewModel.verified.set(this.isLoading);
                return;
            }
            return;
        }
        if (holder2 instanceof StateViewHolder) {
            // A state row with a null networkState is shown as SUCCESS.
            PageState pageState = this.networkState;
            ((StateViewHolder) holder2).setNetworkState(pageState == null ? PageState.SUCCESS : pageState);
        }
    }

    /**
     * The holder is the layout's ratingInfo presenter. Row clicks reach onItem, and user taps
     * reach onUserTapped.
     */
    public final class UserViewHolder extends BaseViewHolder implements UserSelectionListener {
        public final RatingBinding binding;
        public UserViewModel viewModel;

        /**
         * Binds the view model as ratingData and this holder as ratingInfo only once, then
         * executes pending bindings at once; later binds only change observable fields.
         */
        public UserViewHolder(RatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            UserViewModel userViewModel = new UserViewModel(context);
            this.viewModel = userViewModel;
            binding.setRatingData(userViewModel);
            binding.setRatingInfo(this);
            binding.executePendingBindings();
        }

        @Override
        public void onItem(UserShort obj) {
            UserShort item = (UserShort) obj;
            // The position is taken when the tap arrives and is RecyclerView.NO_POSITION (-1) if
            // the holder no longer has an adapter position.
            UserListAdapter.this.callback.onIndexed(item, getAbsoluteAdapterPosition());
        }

        @Override
        public void onUserTapped(UserShort user) {
            // Reports the tapped user with the same position rule as onItem.
            UserListAdapter.this.callback.onUserStatusChanged(user, getAbsoluteAdapterPosition());
        }
    }

    /**
     * Users match by id, and a matched user with changed fields is rebound in place instead of
     * being removed and inserted again.
     */
    public static final DiffUtil.ItemCallback<UserShort> DIFF_CALLBACK = new DiffUtil.ItemCallback<UserShort>() {

        @Override
        public boolean areItemsTheSame(UserShort oldItem, UserShort newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(UserShort oldItem, UserShort newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };
}

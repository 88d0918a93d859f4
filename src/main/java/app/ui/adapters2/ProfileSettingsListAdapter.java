/*
 * Shows profile and settings menu entries as cards in a non-paged list built on BaseListAdapter.
 * onCreateViewHolder inflates one card layout per row. Each holder's bind copies the entry's
 * title, icon and notification count into a MenuViewModel that the layout observes. The diff
 * callback matches entries by id and uses equals to decide when a card must be rebound.
 */
package app.ui.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.BaseListAdapter;
import app.obrabex.home.vm.MenuViewModel;
import app.ui.binding3.CardItemBinding;
import app.ui.callbacks.IndexedListener;
import app.ui.model.ProfileAndSettings;

import com.app.aydo.R;

import java.util.Objects;

public final class ProfileSettingsListAdapter extends
        BaseListAdapter<ProfileAndSettings, CardItemBinding, ProfileSettingsListAdapter.ProfileSettingsViewHolder> {
    
    public ProfileSettingsListAdapter() {
        super(null, diffCallback);
    }
    
    public ProfileSettingsListAdapter(
            IndexedListener<ProfileAndSettings> callback) {
        super(callback, diffCallback);
    }

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            ProfileAndSettings profileAndSettings = (ProfileAndSettings) obj;
            ProfileAndSettings profileAndSettings2 = (ProfileAndSettings) obj2;
            return Objects.equals(profileAndSettings, profileAndSettings2);
        }

        @Override
        public boolean areItemsTheSame(
                Object obj,
                Object obj2)
        {
            ProfileAndSettings oldItem = (ProfileAndSettings) obj;
            ProfileAndSettings newItem = (ProfileAndSettings) obj2;
            // Entries with the same id are treated as the same card even if their title or count
            // changed; equals then decides whether that card is rebound.
            return oldItem.
                    id == newItem.
                    id;
        }

    };

    @Override
    public ProfileSettingsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ProfileSettingsListAdapter.
                ProfileSettingsViewHolder(DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.profile_and_settings_list_item, viewGroup, false));
    }

    public final class ProfileSettingsViewHolder
            extends BaseListAdapter<ProfileAndSettings, CardItemBinding, ProfileSettingsViewHolder>.BindingViewHolder<CardItemBinding> {

        public MenuViewModel viewModel;

        @Override
        public void bind(ProfileAndSettings item) {
            ProfileAndSettings profileAndSettings = (ProfileAndSettings) item;


            Objects.requireNonNull(viewModel);
            // The view model keeps the entry this card currently shows, replacing the one from any
            // earlier bind.
            viewModel.item = profileAndSettings;
            viewModel.titleText.set(profileAndSettings.title);
            // The view model's count field carries the icon value, not a number to display.
            viewModel.count.set(profileAndSettings.icon);
            ObservableField<String> observableField = viewModel.subtitleText;
            // A notification count of 3 becomes the badge text "3"; zero or any negative count
            // gives empty text.
            int i = profileAndSettings.notificationCount;
            // no badge text when there is nothing to count
            observableField.set(i <= 0 ? "" : String.valueOf(i));
        }
    
        /**
         * Each holder creates its own MenuViewModel once, sets it and the holder itself on the
         * binding, and runs the bindings immediately so the card is ready before the first bind.
         */
        public ProfileSettingsViewHolder(CardItemBinding binding) {
            super(binding);
            viewModel = new MenuViewModel();
            binding.setItemModel(viewModel);
            binding.
                    setCardModel(this);
            binding.
                    executePendingBindings();
        }
    
    }
}

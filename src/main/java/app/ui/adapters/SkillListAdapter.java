/*
 * Shows a paged list of skill entries in a RecyclerView, mixing skill rows, section headers,
 * add-skill or upload-CV rows and a trailing loading/state row. getItemViewType picks a row kind
 * from the list type and from each SkillItem's flag and id, and onCreateViewHolder inflates the
 * matching data-binding layout. onBindViewHolder then copies item data into observable fields of
 * the view model that each holder built once in its constructor. Clicks inside holders are
 * forwarded to the shared pagedCallback, usually with the holder's absolute adapter position. The
 * inherited networkState drives the state row.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.PagedStateAdapter;
import app.obrabex.datainterfaces.models.DocumentOutput;
import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.Service;
import app.obrabex.datainterfaces.models.SkillItem;
import app.obrabex.datainterfaces.models.SkillListType;
import app.obrabex.datainterfaces.models.SkillOutput;
import app.obrabex.profilesettings.vm.SkillFormViewModel;
import app.obrabex.profilesettings.vm.SkillViewModel;
import app.obrabex.ui.fragments.BaseViewHolder;
import app.obrabex.ui.fragments.StateViewHolder;
import app.profile.view.SkillClickListener;
import app.profile.view.SkillListActions;
import app.profile.view.SkillListPagedActions;
import app.ui.binding.AddSkillListItemBinding;
import app.ui.binding.ReviewItemBaseBinding;
import app.ui.binding.TitleBinding;
import app.ui.databinding.LoaderBinding;
import kotlin.text.StringsKt;

import com.app.aydo.R;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class SkillListAdapter extends PagedStateAdapter {

    /**
     * Chooses the layout scheme: ordinal 0 uses the custom row kinds below, ordinal 1 defers
     * entirely to the paged base adapter.
     */
    public final SkillListType type;
    /**
     * Shared by every holder: the state row for retries, and the skill and add rows for their
     * click forwarding.
     */
    public final SkillListPagedActions pagedCallback;

    /**
     * Lets the paged list diff updates: two entries are the same row when their ids match, and
     * need no rebind when the whole objects are equal.
     */
    public static final DiffUtil.ItemCallback itemCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Objects.equals((SkillItem) oldItem, (SkillItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((SkillItem) oldItem).getId() == ((SkillItem) newItem).getId();
        }
    };

    public SkillListAdapter(SkillListType type, SkillListPagedActions pagedCallback) {
        // The callback goes to the base adapter as well as into the field, so both paging and row
        // clicks reach the same listener.
        super(itemCallback, pagedCallback);
        this.type = type;
        this.pagedCallback = pagedCallback;
    }

    // View types: 0 skill, 1 loader, 4 header, 63 add item
    @Override
    public int getItemViewType(int position) {
        // Stays 1 (loader) only when ordinal 0 is in use and the position is the last one, so the
        // final row of that scheme is always the state row.
        int viewType = 1;
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            // For a list of 5 items, positions 0 to 3 are classified by their SkillItem and
            // position 4 falls through to the loader.
            if (position != getItemCount() - 1) {
                SkillItem skillItem = (SkillItem) getItem(position);
                // The add-item flag is tested before the id, so an add item is never shown as a
                // header even if its id is -1.
                if (skillItem != null && skillItem.isAddItem()) {
                    return 63;
                }
                SkillItem item = (SkillItem) getItem(position);
                if (item != null && item.getId() == -1) {
                    return 4;
                }
                // Also covers a null item, which comes out as a plain skill row.
                return 0;
            }
        } else if (ordinal == 1) {
            // Ordinal 1 reuses the base adapter's own view type rules.
            return super.getItemViewType(position);
        } else {
            // Any further SkillListType constant fails fast here rather than getting an undefined
            // layout.
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseViewHolder;
        // Types 0, 1, 4 and 63 get their own holders; any other value, such as one from the base
        // adapter in the ordinal 1 scheme, falls back to a skill row.
        if (viewType == 0) {
            ReviewItemBaseBinding binding = (ReviewItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.skill_list_item, parent, false, DataBindingUtil.getDefaultComponent());
            baseViewHolder = new SkillItemViewHolder(binding);
        } else if (viewType != 1) {
            if (viewType != 4) {
                if (viewType != 63) {
                    ReviewItemBaseBinding binding2 = (ReviewItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.skill_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                    return new SkillItemViewHolder(binding2);
                }
                AddSkillListItemBinding binding3 = (AddSkillListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.add_skill_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                baseViewHolder = new AddSkillViewHolder(binding3);
            } else {
                TitleBinding binding4 = (TitleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.header_skill_list_item, parent, false, DataBindingUtil.getDefaultComponent());
                baseViewHolder = new HeaderViewHolder(binding4);
            }
        } else {
            LoaderBinding binding5 = LoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The state row gets the paged callback so it can act on the page state it shows.
            baseViewHolder = new StateViewHolder(binding5, pagedCallback);
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SkillItemViewHolder) {
            SkillItem item = (SkillItem) getItem(position);
            if (item != null) {
                SkillItemViewHolder skillItemView = (SkillItemViewHolder) holder;
                // The view model belongs to the holder and is reused across binds, so every field
                // shown must be set again here for each item.
                SkillFormViewModel vm = skillItemView.viewModel;
                vm.selectedSkill = item;
                // The error flag follows the item's own type, not the adapter's type.
                vm.isError.set(item.getType() == SkillListType.EDIT_SKILLS);
                // A CV takes precedence over skill data; if the item has neither, only
                // selectedSkill and isError change and the other fields keep their earlier values.
                if (item.getCv() != null) {
                    ObservableField<String> observableField = vm.name;
                    Context context = vm.context;
                    observableField.set(context.getResources().getString(R.string.cv_uploaded));
                    ObservableField<String> observableField2 = vm.description;
                    DocumentOutput cv = item.getCv();
                    String url;
                    if (cv == null || (url = cv.getUrl()) == null) {
                        url = "";
                    } else {
                        // Only the first 20 characters of the URL are shown, so a 35-character URL
                        // shows its first 20; a missing CV or URL shows an empty description.
                        url = StringsKt.take(url, 20);
                    }
                    observableField2.set(url);
                    // CV rows are read-only, unlike skill rows, which are set editable below.
                    vm.isEditable.set(false);
                } else if (item.getSkillOutput() != null) {
                    ObservableField<String> observableField3 = vm.name;
                    SkillOutput skillOutput = item.getSkillOutput();
                    String name;
                    Service service;
                    // Any missing link in skillOutput, service or name gives an empty title
                    // instead of a null.
                    if (skillOutput == null || (service = skillOutput.getService()) == null || (name = service.getName()) == null) {
                        name = "";
                    }
                    observableField3.set(name);

                    ObservableField<String> observableField4 = vm.description;
                    SkillOutput skillOutput2 = item.getSkillOutput();
                    String string;
                    // Only an experience value of exactly 1 maps to ten-plus years; any other
                    // value, or no skill output, shows the less-than-ten label.
                    if (skillOutput2 == null || skillOutput2.getExperience() != 1) {
                        Context context2 = vm.context;
                        string = context2.getResources().getString(R.string.less_then_ten_years);
                    } else {
                        Context context3 = vm.context;
                        string = context3.getResources().getString(R.string.ten_plus_years);
                    }
                    observableField4.set(string);
                    SkillOutput skillOutput3 = item.getSkillOutput();
                    // Uncertified skills get the not-certified label in the error colour;
                    // certified ones are blue, with status 0 shown as pending and every other
                    // status as certified.
                    if (skillOutput3 == null || !skillOutput3.isCertified()) {
                        vm.level.set(vm.context.getString(R.string.not_certified));
                        vm.errorColor.set(ContextCompat.getColor(vm.context, R.color.error_label_clr_for_field));
                    } else {
                        ObservableField<String> observableField5 = vm.level;
                        SkillOutput skillOutput4 = item.getSkillOutput();
                        String string2;
                        if (skillOutput4 == null || skillOutput4.getCertificationStatus() != 0) {
                            Context context4 = vm.context;
                            string2 = context4.getResources().getString(R.string.certified);
                        } else {
                            Context context5 = vm.context;
                            string2 = context5.getResources().getString(R.string.certification_pending);
                        }
                        observableField5.set(string2);
                        vm.errorColor.set(ContextCompat.getColor(vm.context, R.color.colorBlue));
                    }

                    vm.isEditable.set(true);
                }
            }
        } else if (holder instanceof AddSkillViewHolder) {
            SkillItem item2 = (SkillItem) getItem(position);
            if (item2 != null) {
                AddSkillViewHolder addSkillViewHolder = (AddSkillViewHolder) holder;
                SkillViewModel addSkillVM = addSkillViewHolder.viewModel;
                addSkillVM.selectedSkill = item2;
                // Only an item with id -2 that is also flagged as an add item shows the
                // add-new-skill prompt; every other item in this row kind becomes the upload-CV
                // prompt.
                if (item2.getId() == -2 && item2.isAddItem()) {
                    addSkillVM.selected.set(false);
                    ObservableField<String> observableField6 = addSkillVM.description;
                    Context context6 = addSkillVM.context;
                    observableField6.set(context6.getResources().getString(R.string.add_new_skill));
                    // The level field here holds a drawable resource id rather than text.
                    addSkillVM.level.set(R.drawable.ic_add);
                } else {
                    addSkillVM.selected.set(true);
                    ObservableField<String> observableField7 = addSkillVM.description;
                    Context context7 = addSkillVM.context;
                    observableField7.set(context7.getResources().getString(R.string.upload_cv));
                    addSkillVM.level.set(R.drawable.upload_cv);
                    ObservableField<String> observableField8 = addSkillVM.name;
                    Context context8 = addSkillVM.context;
                    // The title depends on whether the item already carries a CV: upload your CV
                    // when none, upload another when one exists.
                    observableField8.set(context8.getResources().getString(item2.getCv() == null ? R.string.upload_your_cv : R.string.upload_another_cv));
                }
            }
        } else if (holder instanceof StateViewHolder) {
            StateViewHolder stateView = (StateViewHolder) holder;
            PageState state = networkState;
            // When no page state has been set yet, the row is shown as successful.
            if (state == null) {
                state = PageState.SUCCESS;
            }
            stateView.setNetworkState(state);
        }
    }

    /**
     * Row for the add-skill and upload-CV actions, bound through its own SkillViewModel, with
     * itself as the click handler.
     */
    public final class AddSkillViewHolder extends BaseViewHolder implements SkillClickListener {

        public SkillViewModel viewModel;

        public AddSkillViewHolder(AddSkillListItemBinding addSkillListItemBinding) {
            super(addSkillListItemBinding.getRoot());
            AddSkillListItemBinding binding = addSkillListItemBinding;
            View root = binding.getRoot();
            // The view model is created once per holder and later filled by onBindViewHolder.
            binding.setReviewItem(viewModel = new SkillViewModel(root.getContext()));
            binding.setHandler(this);
            // Applies the bindings at once so the row is ready before it is first bound.
            binding.executePendingBindings();
        }

        @Override
        public void onSkillSelected(SkillItem skillOutput) {
            // Uses the same test as the bind step, so the action matches the prompt shown: id -2
            // with the add flag adds a skill, and anything else, including null, opens the CV
            // upload.
            if (skillOutput != null && skillOutput.getId() == -2) {
                if (skillOutput.isAddItem()) {
                    pagedCallback.onAddSkill();
                    return;
                }
            }
            pagedCallback.onAddCVClicked();
        }
    }

    public final class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(TitleBinding titleBinding) {
            super(titleBinding.getRoot());
        }
    }

    /**
     * Row for a single skill or CV entry; its click handlers pass the item to the paged callback
     * along with where the row sits.
     */
    public final class SkillItemViewHolder extends BaseViewHolder implements SkillListActions {

        public SkillFormViewModel viewModel;
        public final ReviewItemBaseBinding binding;

        public SkillItemViewHolder(ReviewItemBaseBinding reviewItemBaseBinding) {
            super(reviewItemBaseBinding.getRoot());
            ReviewItemBaseBinding binding = reviewItemBaseBinding;
            // Kept in a field so onSkillItemSelected can reach the avatar view after construction.
            this.binding = binding;
            View root2 = binding.getRoot();
            binding.setReviewItem(viewModel = new SkillFormViewModel(root2.getContext()));
            binding.setHandler(this);
            binding.executePendingBindings();
        }

        @Override
        public void onSkillItemRemoved(SkillItem skillOutput) {
            // Removal and onItem both go to onIndexed with the item and the row's absolute
            // position, so the listener cannot tell the two apart.
            pagedCallback.onIndexed(skillOutput, getAbsoluteAdapterPosition());
        }

        @Override
        public void onSkillItemSelected(SkillItem skillOutput) {
            SkillListPagedActions skillListPagedActions = pagedCallback;
            int absoluteAdapterPosition = getAbsoluteAdapterPosition();
            ImageView imageView = binding.avatarView;
            // Passes the avatar ImageView together with the item and position to the menu
            // callback.
            skillListPagedActions.onSkillMenuClicked(skillOutput, absoluteAdapterPosition, imageView);
        }

        @Override
        public void onItem(SkillItem any) {
            // The argument is already a SkillItem, so the cast changes nothing.
            SkillItem skillOutput = (SkillItem) any;
            pagedCallback.onIndexed(skillOutput, getAbsoluteAdapterPosition());
        }
    }
}

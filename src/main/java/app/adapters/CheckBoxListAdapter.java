/*
 * Shows a list of strings as checkbox rows whose checked state comes from the selection kept by
 * SelectableListAdapter. Each CheckBoxViewHolder owns one SimpleFormViewModel bound to its row.
 * bind writes the string into that model and sets isValid from isSelected, so the checkbox follows
 * the adapter's selection. checkItem records a new selection and asks for that row to be redrawn,
 * which runs bind again.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding2.CheckBoxItemLayoutBinding;
import app.obrabex.authentication.vm.SimpleFormViewModel;
import app.adapters2.SelectableListAdapter;
import app.ui.callbacks.IndexedListener;

import com.app.aydo.R;

import java.util.Objects;

public final class CheckBoxListAdapter extends SelectableListAdapter<String, CheckBoxItemLayoutBinding, CheckBoxListAdapter.CheckBoxViewHolder> {

    @Override
    public CheckBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CheckBoxItemLayoutBinding checkBoxItemLayoutBinding = (CheckBoxItemLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.check_box_item_layout, parent, false);
        return new CheckBoxViewHolder(checkBoxItemLayoutBinding);
    }

    public CheckBoxListAdapter(IndexedListener<String> listener) {
        // DIFF_CALLBACK is static, so it is already set when it is passed here, even though it is
        // declared further down.
        super(true, listener, DIFF_CALLBACK);
    }

    /**
     * Checks the item; an item already checked stays checked.
     */
    public final void checkItem(String item) {
        // A repeat call for an item that is already checked does nothing: selectedItems is not
        // touched and no redraw is asked for.
        if (!isSelected(item)) {
            selectedItems.add(item);
            // indexOf finds the first equal string. If the item is not in the displayed list it
            // returns -1, but the item still stays recorded as selected.
            notifyItemChanged(getCurrentList().indexOf(item));
        }
    }

    @Override
    public boolean matchesQuery(String item, String query) {
        // Only the item is lower-cased, and the whole string must equal the query. With the query
        // "apple", the item "Apple" matches but "Apple pie" does not.
        String lowerCaseItem = item.toLowerCase();
        return Objects.equals(lowerCaseItem, query);
    }

    /**
     * Strings carry no separate id, so one equality test decides both identity and contents. An
     * edited string counts as one row removed and another inserted.
     */
    public static final DiffUtil.ItemCallback<String> DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public final class CheckBoxViewHolder extends SelectableListAdapter<String, CheckBoxItemLayoutBinding, CheckBoxViewHolder>.SelectableViewHolder<CheckBoxItemLayoutBinding> {
        public SimpleFormViewModel viewModel;
        public final CheckBoxItemLayoutBinding binding;

        @Override
        public void bind(String item) {
            this.viewModel.text = item;
            this.viewModel.textField.set(item);
            ObservableBoolean checkedState = this.viewModel.isValid;
            CheckBoxListAdapter adapter = CheckBoxListAdapter.this;
            checkedState.set(adapter.isSelected(item));
        }

        public CheckBoxViewHolder(CheckBoxItemLayoutBinding binding) {
            super(binding);
            this.binding = binding;
            SimpleFormViewModel formViewModel = this.viewModel = new SimpleFormViewModel();
            binding.setViewModel(formViewModel);
            binding.setPresenter(this);
            binding.executePendingBindings();
        }
    }
}

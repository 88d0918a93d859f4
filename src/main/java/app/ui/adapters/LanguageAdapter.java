/*
 * Feeds a list of plain strings into RecyclerView rows, one data-bound row per string. Each view
 * holder creates its own SearchQueryViewModel once, and bind only swaps the string held in it, so
 * the row updates through data binding rather than direct view calls. Diffing and the listener are
 * handed to BaseListAdapter.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.profilesettings.vm.SearchQueryViewModel;
import app.ui.binding.ProfileLanguageListItemBinding;
import app.adapters2.BaseListAdapter;
import app.ui.callbacks.IndexedListener;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter
        extends BaseListAdapter<String, ProfileLanguageListItemBinding, LanguageAdapter.LanguageViewHolder> {
    public static final DiffUtil.ItemCallback<String> DIFF_CALLBACK;

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ProfileLanguageListItemBinding binding =
                (ProfileLanguageListItemBinding) DataBindingUtil.inflate(from, R.layout.profile_language_list_item, viewGroup, false);
        return new LanguageViewHolder(binding);
    }


    /**
     * A holder keeps the same view model for its whole life; when recycled it only receives a new
     * string in bind.
     */
    public final class LanguageViewHolder
            extends BaseListAdapter<String, ProfileLanguageListItemBinding, LanguageViewHolder>.BindingViewHolder<ProfileLanguageListItemBinding> {
        public SearchQueryViewModel viewModel;

        @Override
        public void bind(String item) {
            this.viewModel.query.set(item);
        }

        public LanguageViewHolder(ProfileLanguageListItemBinding languageListItemBinding) {
            super(languageListItemBinding);
            SearchQueryViewModel searchQueryViewModel = new SearchQueryViewModel();
            this.viewModel = searchQueryViewModel;
            languageListItemBinding.setViewModel(searchQueryViewModel);
            // The holder itself is passed as the presenter variable, so the layout can call back
            // into it.
            languageListItemBinding.setPresenter(this);
            // Forces the binding to evaluate now rather than on the next frame, so the first
            // layout already uses the new view model.
            languageListItemBinding.executePendingBindings();
        }
    }

    public LanguageAdapter(IndexedListener<String> indexedListener) {
        super(indexedListener, DIFF_CALLBACK);
    }

    static {
        // Identity and contents are both null-safe string equality, so an edited string counts as
        // one row removed and another inserted, not as a changed row.
        DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String str, String str2) {
                return Intrinsics.areEqual(str, str2);
            }

            @Override
            public boolean areContentsTheSame(String str, String str2) {
                return Intrinsics.areEqual(str, str2);
            }
        };
    }
}

/*
 * Shows a searchable list of Language items through SelectableListAdapter, passing true as its
 * first argument, unlike the country and nationality lists. Rows are diffed by id and equality,
 * and they are filtered by a case-insensitive match on the name. Each view holder builds one
 * LanguageViewModel and binds it, with itself as selection listener, when it is created. Later
 * bind calls only refresh that model's fields.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.authentication.databinding.LanguageListItemBinding
import app.obrabex.authentication.vm.LanguageViewModel
import app.adapters2.SelectableListAdapter
import app.ui.callbacks.IndexedListener
import app.obrabex.datainterfaces.models.Language

class LanguageListAdapter(languages: IndexedListener<Language>): SelectableListAdapter<Language, LanguageListItemBinding, LanguageListAdapter.LanguageViewHolder>(
    true, languages, diffCallback) {

    /**
     * A null name becomes "", which contains only the empty query. With query "eng", "English"
     * matches and "Bengali" matches too, since any substring counts.
     */
    override fun matchesQuery(item: Language, query: String): Boolean {
        return item.name.orEmpty().toLowerCase().contains(query.toLowerCase(), true)
    }

    companion object {
        /**
         * Identity is the id, and a change in any other field seen by equals triggers a rebind of
         * the existing row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Language, newItem: Language) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder = LanguageViewHolder( LanguageListItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    inner class LanguageViewHolder(binding: LanguageListItemBinding): SelectableViewHolder<LanguageListItemBinding>(binding) {
        private val viewModel: LanguageViewModel = LanguageViewModel()
        // Wiring is done here once, not in bind, so scrolling only updates observable fields and
        // never reassigns binding variables.
        init {
            binding.state = viewModel
            binding.selectionListener = this
            binding.executePendingBindings()
        }

        // Resets all three fields on each call because the holder and its view model are recycled
        // across languages.
        override fun bind(item: Language) {
            viewModel.language = item
            viewModel.searchText.set(item.name)
            viewModel.isSelected.set(isSelected(item))
        }
    }
}

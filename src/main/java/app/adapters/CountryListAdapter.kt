/*
 * Shows a searchable, selectable list of Country items by supplying the pieces
 * SelectableListAdapter needs: the listener, an id-based diff callback, false as its first
 * argument, a query matcher and a view holder factory. Each view holder owns one CountryViewModel
 * that is wired into its binding once. bind then copies a country's name, code and selection state
 * into that model, and the layout reads them from there.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.InfoItemBaseBinding as CountryListItemBinding
import app.obrabex.authentication.vm.CountryViewModel
import app.adapters2.SelectableListAdapter
import app.ui.callbacks.IndexedListener
import app.obrabex.datainterfaces.models.Country

class CountryListAdapter(private val countries: IndexedListener<Country>) : SelectableListAdapter<Country,CountryListItemBinding, CountryListAdapter.CountryViewHolder>(
    false, countries, diffCallback) {

    companion object {
        /**
         * Rows are matched by id and redrawn only when equals reports a change, so a country
         * renamed under the same id is updated in place rather than removed and reinserted.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Country>() {
            override fun areItemsTheSame(oldItem: Country, newItem: Country) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Country, newItem: Country) =
                oldItem == newItem
        }
    }

    /**
     * A null name counts as empty, so it matches only an empty query. For example, "Germany" with
     * query "GER" becomes "germany" and "ger", which matches.
     */
    override fun matchesQuery(item: Country, query: String): Boolean {
        return item.name.orEmpty().toLowerCase().contains(query.toLowerCase(), ignoreCase = true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(CountryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CountryViewHolder(binding: CountryListItemBinding): SelectableViewHolder<CountryListItemBinding>(binding) {
        /**
         * Created once per holder and reused by every bind, so bind must overwrite each field it
         * shows or a recycled row keeps the previous country's values.
         */
        private val viewModel: CountryViewModel = CountryViewModel()

        init {
            binding.info = viewModel
            binding.selectionListener = this
            // Applies the view model and listener to the views now rather than at the next frame.
            binding.executePendingBindings()
        }

        override fun bind(item: Country) {
            viewModel.country = item
            viewModel.name.set(item.name)
            viewModel.code.set(item.countryCode)
            // isSearching carries the row's selection flag from the base adapter's isSelected.
            viewModel.isSearching.set(isSelected(item))
        }
    }
}

/*
 * Shows a searchable list of Nationality items through SelectableListAdapter, passing false as its
 * first argument. The adapter gives it the diff rules and the query matcher, and creates view
 * holders whose layout binding is wired once to a NationalityViewModel and to the holder as
 * handler. When the list shows or filters items, bind loads each nationality's name and selection
 * state into the holder's model, and the bound views update from its observable fields.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.WelcomeBinding as NationalityListItemBinding
import app.obrabex.authentication.vm.NationalityViewModel
import app.adapters2.SelectableListAdapter
import app.ui.callbacks.IndexedListener
import app.obrabex.datainterfaces.models.Nationality

class NationalityListAdapter(nationalities: IndexedListener<Nationality>): SelectableListAdapter<Nationality, NationalityListItemBinding, NationalityListAdapter.NationalityViewHolder>(
    false, nationalities, diffCallback) {

    companion object {
        /**
         * Two entries with the same id but different fields count as one row whose contents
         * changed, so only that row is rebound.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Nationality>() {
            override fun areItemsTheSame(oldItem: Nationality, newItem: Nationality) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Nationality, newItem: Nationality) =
                oldItem == newItem
        }
    }
    /**
     * Lowercasing is then repeated by ignoreCase, and both give the same result. With a null name,
     * the value "" passes only an empty query, while the query "ital" matches "Italian".
     */
    override fun matchesQuery(item: Nationality, query: String): Boolean {
        return item.name.orEmpty().toLowerCase().contains(query.toLowerCase(), true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationalityViewHolder {
        return NationalityViewHolder(NationalityListItemBinding.inflate(LayoutInflater.from
            (parent.context), parent, false))
    }

    inner class NationalityViewHolder(binding: NationalityListItemBinding): SelectableViewHolder<NationalityListItemBinding>(binding) {
        private val viewModel = NationalityViewModel()

        /**
         * Assigns the view model and this holder as handler once, then flushes the binding so the
         * views reflect these variables immediately.
         */
        init {
            binding.viewModel = viewModel
            binding.handler = this
            binding.executePendingBindings()
        }

        /**
         * The selection state from isSelected goes into the field named valid, and the name goes
         * into input.
         */
        override fun bind(item: Nationality) {
            viewModel.nationality = item
            viewModel.input.set(item.name)
            viewModel.valid.set(isSelected(item))
        }

    }
}

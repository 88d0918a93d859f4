/*
 * Lists services through SelectableListAdapter, handing it false, the listener and a diff
 * callback. This class supplies only the name match, a row holder that fills a ServiceViewModel,
 * and that holder's inflation.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.Service
import app.obrabex.home.vm.ServiceViewModel
import app.ui.callbacks.IndexedListener
import app.obrabex.ui.databinding.ChooseSkillListItemBinding
import java.util.Locale

class ChooseSkillAdapter(
    listener: IndexedListener<Service>?
) : SelectableListAdapter<Service, ChooseSkillListItemBinding, ChooseSkillAdapter.SkillViewHolder>(
    false, listener, serviceDiff
) {

    companion object {
        private val serviceDiff = object : DiffUtil.ItemCallback<Service>() {
            override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
                // Rows are matched by id and rebound when any other field differs.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun matchesQuery(item: Service, query: String): Boolean {
        // Case-insensitive substring test on the name: both sides are lowercased and contains also
        // ignores case, so "PLUMB" matches "Plumbing".
        return item.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()), true)
    }

    inner class SkillViewHolder(binding: ChooseSkillListItemBinding) :
        SelectableViewHolder<ChooseSkillListItemBinding>(binding) {

        /**
         * One model per holder. bind overwrites it each time the holder is reused.
         */
        val model = ServiceViewModel()

        init {
            binding.model = model
            // The holder itself is the binding's listener; these are set once, and bind only
            // changes the model.
            binding.listener = this
            binding.executePendingBindings()
        }

        override fun bind(item: Service) {
            model.service = item
            model.searchText.set(item.name)
        }

    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillViewHolder {
        return SkillViewHolder(
            ChooseSkillListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

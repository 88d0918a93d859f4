/*
 * Lists Service items in a selectable, filterable list using a lighter layout than
 * ServiceListAdapter. Each holder owns one ServiceViewModel, which is bound to the layout when the
 * holder is created. bind copies only the service name into searchText. Filtering and diffing work
 * the same way as in ServiceListAdapter: case-insensitive name matching, identity by id and
 * content by equality.
 */
package app.ui.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SelectableListAdapter
import app.ui.callbacks.IndexedListener
import app.obrabex.datainterfaces.models.Service
import app.ui.binding3.BaseItemBinding
import app.obrabex.home.vm.ServiceViewModel

class SimpleServiceListAdapter(listener: IndexedListener<Service>) :
    SelectableListAdapter<Service, BaseItemBinding, SimpleServiceListAdapter.SimpleServiceViewHolder>(false, listener, diffCallback) {


    inner class SimpleServiceViewHolder(binding: BaseItemBinding) : SelectableListAdapter<Service, BaseItemBinding, SimpleServiceViewHolder>.SelectableViewHolder<BaseItemBinding>(binding) {

        lateinit var viewModel: ServiceViewModel

        /**
         * The binding keeps this model for the holder's lifetime; later binds only update its
         * fields.
         */
        init {
            viewModel = ServiceViewModel()
            binding.item = viewModel
            binding.listener = this
            binding.executePendingBindings()
        }

        override fun bind(item: Service) {
            viewModel.service = item
            viewModel.searchText.set(item.name)
        }

    }

    override fun matchesQuery(item: Service, query: String): Boolean {
        // Lowercasing both sides and passing ignoreCase true gives the same result; for example
        // "Plumbing" matches "PLUM".
        return item.name.toLowerCase().contains(query.toLowerCase(), true)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleServiceViewHolder {
        val binding = BaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleServiceViewHolder(binding)
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Service>() {
            // Rows with equal ids are treated as the same item even if other fields changed;
            // areContentsTheSame then decides whether to redraw.
            override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem == newItem
            }

        }
    }
}

/*
 * Shows Service items in a selectable, filterable list. Each holder creates one
 * ServiceDetailViewModel and binds it to the layout once. After that, bind only updates the
 * model's observable fields with the service name and its category name. Filtering matches names
 * case-insensitively. Diffing uses id to identify rows and equality to compare their contents.
 */
package app.ui.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SelectableListAdapter
import app.ui.callbacks.IndexedListener
import app.obrabex.datainterfaces.models.Service
import app.ui.binding3.ItemBinding
import app.obrabex.home.vm.ServiceDetailViewModel

class ServiceListAdapter(listener: IndexedListener<Service>) :
    SelectableListAdapter<Service, ItemBinding, ServiceListAdapter.ServiceViewHolder>(false, listener, diffCallback) {


    inner class ServiceViewHolder(binding: ItemBinding) : SelectableListAdapter<Service, ItemBinding, ServiceViewHolder>.SelectableViewHolder<ItemBinding>(binding) {

        lateinit var viewModel: ServiceDetailViewModel

        /**
         * Attaching the model once means rebinding a recycled holder only changes the observable
         * fields, and the layout refreshes through data binding.
         */
        init {
            viewModel = ServiceDetailViewModel()
            binding.model = viewModel
            binding.presenter = this
            binding.executePendingBindings()
        }

        override fun bind(item: Service) {
            viewModel.service = item
            viewModel.name.set(item.name)
            viewModel.description.set(item.category.name)
        }

    }

    override fun matchesQuery(item: Service, query: String): Boolean {
        // Example: "Car Wash" matches the query "WASH"; an empty query matches every item because
        // contains("") is true.
        return item.name.toLowerCase().contains(query.toLowerCase(), true)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Service>() {
            // A matching id marks the same row, so DiffUtil then calls areContentsTheSame, which
            // uses equals, to decide whether to redraw it.
            override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
                return oldItem == newItem
            }

        }
    }
}

/*
 * Turns paged dispute records into list rows and adds a loader row that shows the page's network
 * state. Each dispute row holder owns one item view model, which is wired to its layout once at
 * creation and refilled by bindTo on every bind. bindTo translates the reason into the current
 * language and maps the numeric status to text and colours. Taps go back through the constructor
 * callback with the row's adapter position, and DiffUtil compares records by id, then by equality.
 */
package app.ui.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.adapters2.PagedStateAdapter
import app.ui.callbacks.IndexedItemListener
import app.ui.callbacks.ItemCallback
import app.ui.callbacks.VisibilityCallback as LoaderViewItemCallback
import app.ui.databinding.LoaderBinding as LoaderListItemBinding
import app.obrabex.ui.fragments.BaseViewHolder
import app.obrabex.ui.fragments.StateViewHolder
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.home.databinding.DisputeListItemBinding
import app.obrabex.home.vm.DisputeItemViewModel
import com.app.aydo.R
import java.util.Locale

class DisputeListAdapter(val callback: IndexedItemListener<DisputeOutput>?) :
    PagedStateAdapter<DisputeOutput>(diffCallback, callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder: BaseViewHolder? = null
        when (viewType) {
            ITEM_TYPE_LOADER -> {
                val binding = LoaderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The loader row reuses the constructor callback cast to the loader callback type,
                // so the object passed in must implement both.
                holder = StateViewHolder(binding, callback as LoaderViewItemCallback)
            }
            else -> {
                val binding = DisputeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = DisputeViewHolder(binding)
            }
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is DisputeViewHolder -> getItem(position)?.let {
                holder.bindTo(it)
            }
            is StateViewHolder -> holder.setNetworkState(networkState ?: PageState.SUCCESS)
        }
    }

    inner class DisputeViewHolder(val binding: DisputeListItemBinding) : BaseViewHolder(binding.root), ItemCallback<DisputeOutput> {

        /**
         * Created once per holder and reused for every item this holder shows.
         */
        val viewModel: DisputeItemViewModel = DisputeItemViewModel(binding.root.context)

        init {
            binding.disputeItem = viewModel
            binding.presenter = this
            binding.executePendingBindings()
        }

        fun bindTo(item: DisputeOutput) {
            viewModel.item = item
            // Show the reason in the wording that matches the current language
            var reason = item.reason
            val isArabic = Locale.getDefault().language == "ar"
            val reasonIndex = viewModel.reasons.indexOf(reason)
            val arabicIndex = viewModel.reasonsArabic.indexOf(reason)
            // Swaps to the other list at the same index: under an Arabic locale, a reason at index
            // 2 of reasons becomes reasonsArabic[2]. Under any other locale, a reason found only
            // in reasonsArabic becomes the entry at the same index of reasons. A reason in neither
            // list is shown as stored.
            if (reasonIndex >= 0) {
                if (isArabic) {
                    reason = viewModel.reasonsArabic[reasonIndex]
                }
            } else if (arabicIndex >= 0 && !isArabic) {
                reason = viewModel.reasons[arabicIndex]
            }
            viewModel.reasonText.set("\"$reason\"")
            // Falls back to the record id when referenceId is null, and wraps the text in
            // underline tags.
            viewModel.byText.set(
                "<u>" + viewModel.context.getString(R.string.reference_id, item.referenceId ?: item.id) + "</u>"
            )
            // dateText is left untouched when createdAt is null.
            item.createdAt?.let {
                viewModel.dateText.set(viewModel.context.getString(R.string.submitted_on, it.toString("MMM dd, yyyy")))
            }
            viewModel.titleText.set(viewModel.disputedBy.toString())
            // Status 0 gets the highlight colour, 1 the dashboard colour, and every other value
            // the normal text colour; the text colour below is black for 0 and 1 only.
            viewModel.highlightColor.set(
                ContextCompat.getColor(
                    viewModel.context,
                    when (item.status) {
                        0 -> R.color.colorHighlighted
                        1 -> R.color.dashboard_4
                        else -> R.color.text_color_normal
                    }
                )
            )
            viewModel.blackColor.set(
                ContextCompat.getColor(
                    viewModel.context,
                    when (item.status) {
                        0, 1 -> R.color.black
                        else -> R.color.text_color_opposite
                    }
                )
            )
            // Statuses 2 and 3 name the side the dispute was resolved for; any value above 3 or
            // below 0 shows the plain resolved label.
            viewModel.statusText.set(
                viewModel.context.getString(
                    when (item.status) {
                        0 -> R.string.on_going
                        1 -> R.string.escalated_to_admin
                        2 -> R.string.resolved_in_favor_of_poster
                        3 -> R.string.resolved_in_favor_of_aydoer
                        else -> R.string.resolved
                    }
                )
            )
            binding.tvDisputedBy.text = viewModel.disputedBy
        }

        override fun onItem(item: DisputeOutput) {
            // absoluteAdapterPosition is NO_POSITION (-1) if the holder is no longer bound when
            // the tap arrives.
            callback?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    companion object {
        private const val ITEM_TYPE_LOADER = 1
        private val diffCallback = DisputeDiffCallback()
    }

    private class DisputeDiffCallback : DiffUtil.ItemCallback<DisputeOutput>() {

        override fun areItemsTheSame(oldItem: DisputeOutput, newItem: DisputeOutput): Boolean {
            // Identity is the id alone; areContentsTheSame is only consulted for pairs with equal
            // ids, and it then compares them with equals.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DisputeOutput, newItem: DisputeOutput): Boolean {
            return oldItem == newItem
        }

    }
}

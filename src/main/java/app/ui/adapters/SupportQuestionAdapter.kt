/*
 * Lists support entries as header rows and question rows, using ListAdapter's diffing, and can
 * filter them with a text query. Each item's type field picks the row kind. allAlerts holds the
 * full list that filtering reads from, and every filter result goes back through submitList. Taps
 * on question rows reach the click listener with their position, while taps on header rows do
 * nothing.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.callbacks.IndexedListener
import app.ui.callbacks.ItemCallback
import app.obrabex.ui.fragments.BaseViewHolder
import app.obrabex.datainterfaces.models.SupportQuestion
import app.obrabex.profilesettings.databinding.SupportHeaderListItemBinding
import app.ui.binding.SupportDetailBinding as SupportQuestionListItemBinding
import app.obrabex.profilesettings.vm.SupportQuestionViewModel
import com.app.aydo.R
import java.util.ArrayList
import java.util.Locale

class SupportQuestionAdapter(
    private val clickListener: IndexedListener<SupportQuestion>?,
) : ListAdapter<SupportQuestion, BaseViewHolder>(DIFF_CALLBACK), Filterable {

    /**
     * Filtering reads only this list, so it must hold every entry; a list passed to submitList is
     * not copied in here.
     */
    val allAlerts = ArrayList<SupportQuestion>();

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> SupportHeaderViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.support_header_list_item,
                    parent,
                    false,
                )
            )
            else -> QuestionViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.support_question_list_item, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Types 0 and 1 are bound. Any other type gets a question holder from onCreateViewHolder
        // but is left unbound here.
        when (getItem(position).type) {
            0 -> {
                getItem(position).let {
                    (holder as SupportHeaderViewHolder).viewModel.bindQuestion(it)
                }
            }
            1 -> {
                getItem(position).let {
                    (holder as QuestionViewHolder).viewModel.bindQuestion(it)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return QuestionFilter()
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type picks the layout: 0 is a header, and every other value is a
        // question.
        return getItem(position).type
    }

    inner class SupportHeaderViewHolder(binding: SupportHeaderListItemBinding) : BaseViewHolder(binding.root),
        ItemCallback<SupportQuestion> {

        /**
         * The holder keeps one view model, and bindQuestion refills it for each item.
         */
        val viewModel: SupportQuestionViewModel = SupportQuestionViewModel()

        init {
            binding.item = viewModel
            binding.presenter = this
            binding.executePendingBindings()
        }

        /**
         * Taps on a header row are ignored.
         */
        override fun onItem(item: SupportQuestion) {

        }
    }

    inner class QuestionViewHolder(binding: SupportQuestionListItemBinding) : BaseViewHolder(binding.root),
        ItemCallback<SupportQuestion> {

        val viewModel: SupportQuestionViewModel = SupportQuestionViewModel()

        init {
            binding.item = viewModel
            binding.presenter = this
            binding.executePendingBindings()
        }

        override fun onItem(item: SupportQuestion) {
            // The click listener receives the item together with its current adapter position.
            clickListener?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    private inner class QuestionFilter : Filter() {
        /**
         * Android runs this on a background thread and then hands the results to publishResults.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString()
            val filteredList = ArrayList<SupportQuestion>()
            // An empty query brings back the whole list.
            if (charString.isEmpty()) {
                filteredList.addAll(allAlerts)
            } else {
                // A question matches only when its whole text equals the query, ignoring case. For
                // example, "refund" matches "Refund" but not "Refund policy".
                allAlerts.filterTo(filteredList) {
                    it.question.lowercase(Locale.getDefault()).equals(
                        charString.lowercase(Locale.getDefault()),
                        ignoreCase = true
                    )
                }
            }
            val results = FilterResults()
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // submitList diffs the result against the rows on screen, using DIFF_CALLBACK.
            submitList(filterResults.values as MutableList<SupportQuestion>)
        }
    }

    companion object {
        /**
         * Entries match by id, and a row is redrawn when equality reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SupportQuestion>() {
            override fun areItemsTheSame(
                oldItem: SupportQuestion,
                newItem: SupportQuestion,
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SupportQuestion,
                newItem: SupportQuestion,
            ) = oldItem == newItem
        }
    }
}

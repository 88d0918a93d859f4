/*
 * Pages withdrawal methods into a RecyclerView, with extra rows for the network state and for
 * adding a method. When hideLoader is true, the row count matches the data, and tapping a row
 * moves a single highlighted selection. Otherwise one more row is counted, and the second-to-last
 * position becomes the add-method row, built from the callback. Each method row owns a small view
 * model that bindTo fills with a PayPal or bank look. Taps go to the callback with the item and
 * its position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.VisibilityCallback as LoaderViewItemCallback
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.profilesettings.vm.WithdrawalMethodViewModel
import app.adapters2.PagedStateAdapter
import app.obrabex.ui.fragments.BaseViewHolder
import app.obrabex.ui.fragments.StateViewHolder
import app.profile.view.WithdrawalPagedActions
import app.ui.binding.ProfileSectionBinding as AddWithdrawalMethodListItemBinding
import app.ui.binding.WithdrawalMethodBinding as WithdrawalMethodListItemBinding
import app.ui.callbacks.ItemCallback
import app.ui.databinding.LoaderBinding as LoaderListItemBinding
import com.app.aydo.R

class WithdrawalMethodAdapter(val hideLoader: Boolean,val callback: WithdrawalPagedActions?) : PagedStateAdapter<WithdrawalMethodOutput>(
    DIFF_CALLBACK,callback) {
    /**
     * Adapter position of the highlighted row, or -1 while none is highlighted; only changed when
     * hideLoader is true.
     */
    var selectedPosition:Int =-1
    companion object {
        @JvmField
        val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<WithdrawalMethodOutput>() {
            // Items are the same when their ids match.
            override fun areItemsTheSame(
                oldItem: WithdrawalMethodOutput,
                newItem: WithdrawalMethodOutput
            ) =
                oldItem.id == newItem.id

            // Relies on the item's equals, so any changed field redraws the row.
            override fun areContentsTheSame(
                oldItem: WithdrawalMethodOutput,
                newItem: WithdrawalMethodOutput
            ) =
                oldItem == newItem
        }
    }
    /**
     * The holder class decides the binding: method rows get their item, state rows get the current
     * network state, falling back to SUCCESS when none is set; add-method rows are bound once in
     * their init.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        when {
            viewHolder is WithdrawalMethodViewHolder -> {
                viewHolder.bindTo(getItem(position))
            }
            viewHolder is StateViewHolder -> {
                viewHolder.setNetworkState(networkState?:PageState.SUCCESS)
            }
        }
    }

    /**
     * Type 0 is a method row and 1 a state row; unknown types also become state rows. State rows
     * need callback to also be a LoaderViewItemCallback, otherwise the cast throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            0 -> {
                WithdrawalMethodViewHolder(
                    WithdrawalMethodListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            1 -> StateViewHolder(
                LoaderListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback as LoaderViewItemCallback
            )

            // 66 is the view type of the "add withdrawal method" row
            66 -> AddWithdrawalMethodViewHolder(
                AddWithdrawalMethodListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> StateViewHolder(
                LoaderListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback as LoaderViewItemCallback
            )
        }

    /**
     * With 5 methods and the loader shown this returns 6.
     */
    override fun getItemCount(): Int=
        if (hideLoader) super.getItemCount() else super.getItemCount() + 1

    /**
     * Example: 5 methods, loader shown, itemCount 6, so position 4 gets type 66 while every other
     * position keeps the base type.
     */
    override fun getItemViewType(position: Int): Int = when {
        hideLoader.not() && position == itemCount - 2 -> 66
        else -> super.getItemViewType(position)
    }

    internal inner class WithdrawalMethodViewHolder(binding:WithdrawalMethodListItemBinding)
        :BaseViewHolder(binding.root),
        ItemCallback<WithdrawalMethodOutput> {

       /**
        * One view model per holder, reused and overwritten on every bind.
        */
       val viewModel: WithdrawalMethodViewModel = WithdrawalMethodViewModel(itemView.context)

        init {
            with(binding){
                withdrawalViewModel = viewModel
                handler = this@WithdrawalMethodViewHolder
                executePendingBindings()
            }
        }

        /**
         * When hideLoader is true, the old and new highlighted rows are both redrawn so their
         * isDefault flags update; the callback fires either way.
         */
        override fun onItem(item: WithdrawalMethodOutput) {
            if (hideLoader){
                var oldpositon=selectedPosition
                selectedPosition = absoluteAdapterPosition
                notifyItemChanged(selectedPosition)
                notifyItemChanged(oldpositon)
            }
            callback?.onMethodSelected(item,absoluteAdapterPosition)
        }

        fun bindTo(item: WithdrawalMethodOutput?) {
            item?.let {
                with(viewModel) {
                    // isEditable mirrors hideLoader, so with the loader shown every row ends up
                    // with isDefault true.
                    isEditable.set(hideLoader)
                    withdrawalMethod = item
                    // Only the exact string "paypal" gets the PayPal name, email and icon; any
                    // other type is shown as a bank.
                    if (item.methodType == "paypal") {
                        name.set(context.getString(R.string.paypal))
                        address.set(item.paypalEmail)
                        selectedIndex.set(R.drawable.ic_paypal)
                    } else {
                        name.set(item.bankName)
                        // Masks the IBAN down to its last four characters, e.g. an IBAN ending
                        // 1234 shows as •••• •••• •••• 1234.
                        address.set(
                            "•••• •••• •••• ${item.iban?.takeLast(4)}"
                        )
                        selectedIndex.set(R.drawable.ic_bank_icon)

                    }
                    isDefault.set(!isEditable.get())
                    // When hideLoader is true, only the highlighted position is marked default.
                    if (hideLoader and (selectedPosition==absoluteAdapterPosition))
                        isDefault.set(true)

                }
            }
        }
    }
    /**
     * Add-method row; its layout binds directly to callback, so nothing changes per position.
     */
    internal inner class AddWithdrawalMethodViewHolder(binding:AddWithdrawalMethodListItemBinding)
        :BaseViewHolder(binding.root){
        init {
            with(binding){
                viewModel = callback
                executePendingBindings()
            }
        }
    }
}

/*
 * Shows a paged list of saved payment methods as a RecyclerView, with an extra "add payment
 * method" row and loader rows for the page state. When the adapter is selectable, tapping a row
 * moves the selection held in selectedIndex and redraws both the old and the new row. Every tap is
 * then forwarded to the listener with its position. Binding fills each row's own view model, and
 * the labels, icon and visibility flags depend on the method type and on the current selection.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.PagedStateAdapter
import app.ui.callbacks.ItemCallback
import app.ui.callbacks.VisibilityCallback as LoaderViewItemCallback
import app.ui.databinding.LoaderBinding as LoaderListItemBinding
import app.obrabex.ui.fragments.BaseViewHolder
import app.obrabex.ui.fragments.StateViewHolder
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.ui.binding.ImageTextBinding as AddPaymentMethodListItemBinding
import app.obrabex.profilesettings.databinding.PaymentMethodListItemBinding
import app.profile.view.PaymentPagedActions
import app.obrabex.profilesettings.vm.PaymentMethodViewModel
import com.app.aydo.R

class PaymentMethodAdapter(
    private val selectable: Boolean,
    val listener: PaymentPagedActions?,
) : PagedStateAdapter<PaymentMethodOutput>(DIFF_CALLBACK, listener) {
    /**
     * -1 means no row is selected.
     */
    private var selectedIndex = -1

    /** The selected row; the host redraws it and resets it to -1. */
    var selectedPosition: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }

    inner class PaymentMethodViewHolder(binding: PaymentMethodListItemBinding) :
        BaseViewHolder(binding.root), ItemCallback<PaymentMethodOutput> {
        /**
         * Each holder keeps one view model for its whole life, and onBindViewHolder overwrites its
         * fields each time the row is reused.
         */
        val viewModel = PaymentMethodViewModel(itemView.context)

        init {
            binding.viewModel = viewModel
            binding.presenter = this
            binding.executePendingBindings()
        }

        override fun onItem(item: PaymentMethodOutput) {
            if (selectable) {
                // The old index is saved before it is replaced, so that both rows are redrawn. For
                // example, if row 2 is selected and row 5 is tapped, row 5 gains the highlight and
                // row 2 loses it.
                val previousIndex = selectedIndex
                selectedIndex = absoluteAdapterPosition
                notifyItemChanged(selectedIndex)
                notifyItemChanged(previousIndex)
            }
            // The listener is called whether or not the list is selectable.
            listener?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    inner class AddPaymentMethodViewHolder(binding: AddPaymentMethodListItemBinding) :
        BaseViewHolder(binding.root) {
        init {
            // The add row hands its clicks straight to the listener.
            binding.presenter = listener
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 321 comes from getItemViewType and 0 builds payment rows; any other type gets a
        // loader row that reports to the listener.
        return when (viewType) {
            321 -> AddPaymentMethodViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.add_payment_method_list_item,
                    parent,
                    false
                )
            )
            0 -> PaymentMethodViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.payment_method_list_item,
                    parent,
                    false
                )
            )
            else -> StateViewHolder(
                LoaderListItemBinding.inflate(inflater, parent, false),
                listener as LoaderViewItemCallback
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder
        when (holder) {
            is PaymentMethodViewHolder -> {
                // getItem can return null, and in that case the row keeps whatever was bound
                // before.
                getItem(position)?.let {
                    with(holder.viewModel) {
                        isPrimaryVisible.set(selectable)
                        paymentMethod = it
                        val iconRes = this.iconRes
                        // Only the exact text "paypal" counts as PayPal, and every other method
                        // type is shown as a card.
                        if (it.methodType == "paypal") {
                            primaryText.set(context.getString(R.string.paypal))
                            secondaryText.set(it.paypalEmail)
                            iconRes.set(R.drawable.ic_paypal)
                        } else {
                            primaryText.set(context.getString(R.string.credit_card))
                            // takeLast(4) keeps at most the last four characters, so "12345678"
                            // shows as "5678".
                            secondaryText.set("•••• •••• •••• ${it.last4?.takeLast(4)}")
                            // Card brands other than visa and master get -1 as the icon.
                            iconRes.set(
                                when (it.cardType) {
                                    "visa" -> R.drawable.ic_visa
                                    "master" -> R.drawable.ic_master
                                    else -> -1
                                }
                            )
                        }
                        // Secondary text is hidden in selectable mode, except on the selected row.
                        // For example, with selectedIndex 3, only row 3 shows it.
                        isSecondaryVisible.set(!isPrimaryVisible.get())
                        // isSelected follows isExpired and is false when that value is null.
                        isSelected.set(it.isExpired ?: false)
                        if (selectable.and(selectedIndex == baseHolder.absoluteAdapterPosition)) {
                            isSecondaryVisible.set(true)
                        }
                    }
                }

            }
            is StateViewHolder -> holder.setNetworkState(networkState ?: PageState.SUCCESS)
        }
    }

    // The row before the last one shows the "add payment method" item
    override fun getItemViewType(position: Int): Int {
        // getItemCount adds one row, so when the base adapter reports 3 rows, itemCount is 4 and
        // position 2 gets type 321.
        return if (position == itemCount - 2)
            321
        else super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // The extra row is the space for the add row.
        return super.getItemCount() + 1
    }

    companion object {
        /**
         * Rows match by id, and a row is redrawn when the data class equality reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentMethodOutput>() {
            override fun areItemsTheSame(
                oldItem: PaymentMethodOutput,
                newItem: PaymentMethodOutput,
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PaymentMethodOutput,
                newItem: PaymentMethodOutput,
            ) = oldItem == newItem
        }
    }
}

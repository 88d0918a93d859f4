/*
 * Turns paged chat messages into five kinds of row: text or attachment, each in a mine and an
 * other variant, plus a loader row. getItemViewType picks the kind from the message's isMine flag
 * and whether it has an attachment. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the message to that holder's view model through bindMessage. Text rows
 * use MessageViewModel and attachment rows MessageItemViewModel, and each holder wires its view
 * model and itself into its binding once at creation. Taps on any row go to the constructor
 * callback with the row's adapter position.
 */
package app.ui.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.adapters2.PagedStateAdapter
import app.ui.callbacks.IndexedItemListener
import app.ui.callbacks.ItemCallback
import app.ui.callbacks.VisibilityCallback as LoaderViewItemCallback
import app.ui.databinding.LoaderBinding as LoaderListItemBinding
import app.obrabex.ui.fragments.BaseViewHolder
import app.obrabex.ui.fragments.StateViewHolder
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.PageState
import app.ui.binding3.ItemBadgeBinding as MessageMineAttachmentItemBinding
import app.ui.binding3.ItemSummaryBinding2 as MessageMineItemBinding
import app.ui.binding3.ItemPreviewBinding as MessageOtherAttachmentItemBinding
import app.ui.binding3.MessageDetailBinding as MessageOtherItemBinding
import app.obrabex.home.vm.MessageItemViewModel
import app.obrabex.home.vm.MessageViewModel

class MessageListAdapter(val callback: IndexedItemListener<Message>?) :
    PagedStateAdapter<Message>(diffCallback, callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder: BaseViewHolder? = null
        when (viewType) {
            ITEM_TYPE_MINE_ITEM -> {
                holder = MineTextViewHolder(MessageMineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ITEM_TYPE_MINE_ATTACHMENT -> {
                holder = MineAttachmentViewHolder(MessageMineAttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ITEM_TYPE_OTHER_ITEM -> {
                holder = OtherTextViewHolder(MessageOtherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ITEM_TYPE_OTHER_ATTACHMENT -> {
                holder = OtherAttachmentViewHolder(MessageOtherAttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                val binding = LoaderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The else branch serves ITEM_TYPE_LOADER and any other type, including whatever
                // super.getItemViewType returns for unloaded rows. It casts the constructor
                // callback to the loader callback type, so that object must implement both.
                holder = StateViewHolder(binding, callback as LoaderViewItemCallback)
            }
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is MineTextViewHolder -> getItem(position)?.let {
                holder.viewModel.bindMessage(it)
            }
            is OtherTextViewHolder -> getItem(position)?.let {
                holder.viewModel.bindMessage(it)
            }
            is MineAttachmentViewHolder -> getItem(position)?.let {
                holder.viewModel.bindMessage(it)
            }
            is OtherAttachmentViewHolder -> getItem(position)?.let {
                holder.viewModel.bindMessage(it)
            }
            is StateViewHolder -> holder.setNetworkState(networkState ?: PageState.SUCCESS)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the loader row, whatever item sits there: with an itemCount
        // of 21, position 20 gets ITEM_TYPE_LOADER.
        if (position == itemCount - 1) {
            return ITEM_TYPE_LOADER
        }
        getItem(position)?.let {
            // The four combinations cover every message: for example, isMine true with a non-null
            // attachment gives ITEM_TYPE_MINE_ATTACHMENT (13), and isMine false with no attachment
            // gives ITEM_TYPE_OTHER_ITEM (14).
            return when {
                it.isMine && it.attachment == null -> {
                    ITEM_TYPE_MINE_ITEM
                }
                it.isMine && it.attachment != null -> {
                    ITEM_TYPE_MINE_ATTACHMENT
                }
                !it.isMine && it.attachment != null -> {
                    ITEM_TYPE_OTHER_ATTACHMENT
                }
                !it.isMine && it.attachment == null -> {
                    ITEM_TYPE_OTHER_ITEM
                }
                else -> super.getItemViewType(position)
            }
        }
        // Reached only when getItem returns null, which leaves the type to the base adapter.
        return super.getItemViewType(position)
    }

    inner class MineTextViewHolder(val binding: MessageMineItemBinding) : BaseViewHolder(binding.root), ItemCallback<Message> {

        val viewModel: MessageViewModel = MessageViewModel()

        /**
         * Each binding class names its variables differently (summary, model, detailModel,
         * viewModel), so every holder sets its own pair once at creation.
         */
        init {
            binding.summary = viewModel
            binding.itemInfo = this
            binding.executePendingBindings()
        }

        override fun onItem(item: Message) {
            // Reports the message with its current adapter position, which is NO_POSITION if the
            // holder is no longer bound.
            callback?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    inner class MineAttachmentViewHolder(val binding: MessageMineAttachmentItemBinding) : BaseViewHolder(binding.root), ItemCallback<Message> {

        val viewModel: MessageItemViewModel = MessageItemViewModel()

        init {
            binding.model = viewModel
            binding.presenter = this
            binding.executePendingBindings()
        }

        override fun onItem(item: Message) {
            callback?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    inner class OtherTextViewHolder(val binding: MessageOtherItemBinding) : BaseViewHolder(binding.root), ItemCallback<Message> {

        val viewModel: MessageViewModel = MessageViewModel()

        init {
            binding.detailModel = viewModel
            binding.actionHandler = this
            binding.executePendingBindings()
        }

        override fun onItem(item: Message) {
            callback?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    inner class OtherAttachmentViewHolder(val binding: MessageOtherAttachmentItemBinding) : BaseViewHolder(binding.root), ItemCallback<Message> {

        val viewModel: MessageItemViewModel = MessageItemViewModel()

        init {
            binding.viewModel = viewModel
            binding.handler = this
            binding.executePendingBindings()
        }

        override fun onItem(item: Message) {
            callback?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    companion object {
        /**
         * The message types 12 to 15 differ from the loader's 1, so a message row never takes the
         * loader's view type.
         */
        private const val ITEM_TYPE_LOADER = 1
        private const val ITEM_TYPE_MINE_ITEM = 12
        private const val ITEM_TYPE_MINE_ATTACHMENT = 13
        private const val ITEM_TYPE_OTHER_ITEM = 14
        private const val ITEM_TYPE_OTHER_ATTACHMENT = 15
        private val diffCallback = MessageDiffCallback()
    }

    private class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {

        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
            // Messages match by id, and a matched pair is redrawn only when equals reports a
            // change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem == newItem
        }

    }
}

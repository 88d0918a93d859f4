/*
 * Shows attachments in a RecyclerView with one extra row ahead of them, so each adapter position
 * is one more than the index into the submitted list. Each row holder owns an AttachmentViewModel
 * that its binding watches, and onBindViewHolder only rewrites that model's fields. Images get
 * their URL; other files get a short uppercase label taken from the file type. Taps go to the
 * optional listener: attachment taps carry the list index and sectionId, and button taps carry
 * sectionId alone.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.ui.fragments.BaseViewHolder
import app.base.vm.AttachmentViewModel
import app.ui.callbacks.AttachmentActionListener
import app.ui.callbacks.AttachmentListener
import app.ui.databinding.AttachmentPairBinding as AttachmentListItemBinding
import app.ui.databinding.ImageBinding as AddAttachmentListItemBinding
import java.util.Locale

/**
 * With a null listener every tap is ignored; sectionId goes back unchanged with both attachment
 * and button taps.
 */
class AttachmentAdapter(
    private val sectionId: Int,
    private val listener: AttachmentActionListener?
) :
    ListAdapter<Attachment, RecyclerView.ViewHolder>(attachmentDiff) {

    inner class AttachmentViewHolder(binding: AttachmentListItemBinding) :
        BaseViewHolder(binding.root), AttachmentListener {

        val model: AttachmentViewModel = AttachmentViewModel()

        init {
            binding.attachmentModel = model
            binding.attachmentListener = this
            binding.executePendingBindings()
        }

        override fun onAttachmentClick(item: Attachment) {
            // Subtracts one for the button row, so adapter position 3 reports list index 2; a
            // holder no longer in the adapter has NO_POSITION (-1) and reports -2.
            listener?.onAttachmentAction(item, absoluteAdapterPosition - 1, sectionId)
        }

        override fun onItem(item: Attachment) {
            listener?.onIndexed(item, absoluteAdapterPosition - 1)
        }
    }

    inner class AddAttachmentViewHolder(binding: AddAttachmentListItemBinding) : BaseViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.imageView.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            listener?.onActionIndex(sectionId)
        }
    }

    companion object {
        /**
         * Both checks use full equality, so an attachment whose fields change counts as a
         * different item rather than being rebound in place.
         */
        private val attachmentDiff = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BaseViewHolder
        when (holder) {
            is AttachmentViewHolder -> {
                val model = holder.model
                // Position 0 never gets an AttachmentViewHolder, so position - 1 is at least 0;
                // the button holder matches no branch and stays as inflated.
                val item = getItem(position - 1)
                model.attachment = item
                val fileType = item.fileType
                // These are case-sensitive substring tests: "image/png" puts the URL in value,
                // "video/mp4" gives "VIDEO", and "application/pdf" splits into ["application",
                // "pdf"] and gives "PDF".
                if (fileType.contains("image")) {
                    model.enabled.set(true)
                    model.value.set(item.url)
                } else {

                    model.enabled.set(false)
                    if (fileType.contains("video")) {
                        model.text.set("Video".uppercase(Locale.getDefault()))
                    } else {
                        try {
                            model.text.set(fileType.split("/")[1].uppercase(Locale.getDefault()))
                        } catch (e: Exception) {
                            // A type with no slash makes index 1 throw, so the first three
                            // characters are dropped instead, turning "zipx" into "PX".
                            model.text.set(fileType.drop(3).uppercase(Locale.getDefault()))
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return when (viewType) {
            // Matches the type that getItemViewType returns for position 0; every other type gets
            // an attachment row.
            121 -> {
                val binding = AddAttachmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddAttachmentViewHolder(binding)
            }
            else -> {
                val binding = AttachmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AttachmentViewHolder(binding)
            }

        }
    }

    override fun getItemCount(): Int {
        // The extra row is the button, so an empty list still shows one row.
        return super.getItemCount() + 1
    }

    // The first position holds the "add attachment" button
    override fun getItemViewType(position: Int): Int {
        // The adapter's default view type is 0, so every attachment row falls to the else branch
        // of onCreateViewHolder.
        return if (position == 0) 121 else super.getItemViewType(
            position
        )
    }

    // The differ reports list positions, one short of the rows under the button, so every row is
    // bound again once a new list is in place.
    override fun onCurrentListChanged(previousList: List<Attachment>, currentList: List<Attachment>) {
        notifyDataSetChanged()
    }
}

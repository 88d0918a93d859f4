/*
 * Shows documents in a RecyclerView with one row per item and no header, so adapter positions
 * equal list indices. Each holder owns a DocumentViewModel that is bound once at creation, and
 * onBindViewHolder fills it with the URL for images or an uppercase type label for other files.
 * Both row callbacks send the item and its position to the optional listener's onIndexed.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.ui.fragments.BaseViewHolder
import app.base.vm.DocumentViewModel
import app.ui.callbacks.DocumentListener
import app.ui.callbacks.IndexedListener
import app.ui.databinding.AttachmentBaseBinding as DocumentListItemBinding
import java.util.Locale

class DocumentAdapter(
    sectionId: Int,
    private val listener: IndexedListener<DocumentOutput>?
) : ListAdapter<DocumentOutput, RecyclerView.ViewHolder>(
    documentDiff
) {


    companion object {
        private val documentDiff = object : DiffUtil.ItemCallback<DocumentOutput>() {
            override fun areItemsTheSame(oldItem: DocumentOutput, newItem: DocumentOutput): Boolean {
                // Both checks use full equality, so a document with any changed field counts as a
                // new item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DocumentOutput, newItem: DocumentOutput): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class DocumentViewHolder(binding: DocumentListItemBinding) :
        BaseViewHolder(binding.root), DocumentListener {

        val model: DocumentViewModel = DocumentViewModel()

        init {
            binding.attachmentItem = model
            binding.attachmentHandler = this
            binding.executePendingBindings()
        }

        override fun onDocumentSelected(item: DocumentOutput) {
            // The position is used as it is because there is no header row; a detached holder
            // reports NO_POSITION (-1).
            listener?.onIndexed(item, absoluteAdapterPosition)
        }

        override fun onItem(item: DocumentOutput) {
            listener?.onIndexed(item, absoluteAdapterPosition)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // DocumentViewHolder is the only holder this adapter creates, so the when always takes its
        // branch.
        val holder = holder as BaseViewHolder
        when (holder) {
            is DocumentViewHolder -> {
                val model = holder.model
                val item = getItem(position)
                model.document = item
                val fileType = item.mimeType
                // These are case-sensitive checks: "image/jpeg" puts the URL in name, "video/mp4"
                // gives "VIDEO", and "text/plain" gives "PLAIN".
                if (fileType.contains("image")) {
                    model.enabled.set(true)
                    model.name.set(item.url)
                } else {

                    model.enabled.set(false)
                    if (fileType.contains("video")) {
                        model.description.set("Video".uppercase(Locale.getDefault()))
                    } else {
                        try {
                            model.description.set(fileType.split("/")[1].uppercase(Locale.getDefault()))
                        } catch (e: Exception) {
                            // Reached when mimeType has no slash; dropping three characters turns
                            // "zipx" into "PX".
                            model.description.set(fileType.drop(3).uppercase(Locale.getDefault()))
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // Every view type gets the same row layout.
        return DocumentViewHolder(
            DocumentListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}

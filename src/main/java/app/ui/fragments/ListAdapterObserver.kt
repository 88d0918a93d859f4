/*
 * Feeds every new LiveData value into an AttachmentAdapter and forces a full redraw. All three id
 * branches do the same thing, and ids other than 0, 1 and 2 drop the update.
 */
package app.ui.fragments

import androidx.lifecycle.Observer
import app.obrabex.datainterfaces.models.Attachment
import app.adapters2.AttachmentAdapter

class ListAdapterObserver<T>(private val id: Int, private val adapter: Any) : Observer<T> {
    override fun onChanged(t: T) {
            // adapter is typed Any and t is cast without a check, so a non-AttachmentAdapter or a
            // non-list value throws a ClassCastException here.
            when (id) {
                0 -> {
                    (adapter as AttachmentAdapter).submitList(t as List<Attachment>)
                    (adapter as AttachmentAdapter).notifyDataSetChanged()
                }
                1 -> {
                    (adapter as AttachmentAdapter).submitList(t as List<Attachment>)
                    (adapter as AttachmentAdapter).notifyDataSetChanged()
                }
                2 -> {
                    (adapter as AttachmentAdapter).submitList(t as List<Attachment>)
                    (adapter as AttachmentAdapter).notifyDataSetChanged()
                }
            }
    }
}

/*
 * Passes each emitted list to an AttachmentAdapter, casting its elements to Attachment, then
 * forces a full redraw with notifyDataSetChanged.
 */
package app.jobs.ui

import androidx.lifecycle.Observer
import app.adapters2.AttachmentAdapter
import app.obrabex.datainterfaces.models.Attachment

class AdapterListObserver<T>(private  val adapter: AttachmentAdapter) : Observer<List<T>>{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: List<T>?) {
        adapter.submitList(it as List<Attachment>?)
        adapter.notifyDataSetChanged()
    }
}

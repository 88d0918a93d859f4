/*
 * Converts a job inquiry's docs into attachments on the IO dispatcher and publishes them to
 * attachments.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobInquries
import app.ui.common.toAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JobInquiryViewModel4.setArgCoroutine(arg: JobInquries) {
    // Null or empty docs leave attachments untouched.
    arg.docs?.let { docs ->
        if (docs.isNotEmpty()) {
            attachments.value = withContext(Dispatchers.IO) {
                arg.docs.toAttachments()
            }
        }
    }
}

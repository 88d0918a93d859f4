/*
 * Builds attachments from the current value and the picked URIs through the content resolver on
 * the IO dispatcher, then publishes the result.
 */
package app.obrabex.home.vm

import android.net.Uri
import app.ui.common.buildAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun JobAttachmentViewModel.selectFiles(files: List<Uri>) {
    attachments.value = withContext(Dispatchers.IO) {
        buildAttachments(attachments.value, files, context.contentResolver)
    }
}

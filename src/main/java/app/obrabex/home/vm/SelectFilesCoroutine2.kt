/*
 * Merges newly picked file URIs into the view model's attachments, resolving them through the
 * content resolver on the IO dispatcher.
 */
package app.obrabex.home.vm

import android.net.Uri
import app.ui.common.buildAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectFilesCoroutine2(
    private val viewModel: JobInquiryViewModel4,
    private val files: List<Uri>
) {

    suspend fun run() {
        // The assignment runs after withContext returns, back on the caller's dispatcher.
        viewModel.attachments.value =
            withContext(Dispatchers.IO) {
                val current = viewModel.attachments.value
                val uriResolver = viewModel.context.contentResolver
                buildAttachments(current, files, uriResolver)
            }
    }

}

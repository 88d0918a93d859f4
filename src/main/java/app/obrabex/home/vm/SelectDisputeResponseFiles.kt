package app.obrabex.home.vm

import android.net.Uri
import app.ui.common.buildAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectDisputeResponseFiles(private val viewModel: AttachmentViewModel, private val selectedUris: List<Uri>) {
        suspend operator fun invoke() {
            // Attachments are built off the main thread, then published to the LiveData
            viewModel.attachments.value = withContext(Dispatchers.IO) {
                // Call on the main thread, because the value is assigned only after withContext
                // returns to the caller's context.
                buildAttachments(viewModel.attachments.value, selectedUris, viewModel.context.contentResolver)
            }
        }
    }

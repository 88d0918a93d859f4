package app.obrabex.home.vm

import android.net.Uri
import app.ui.common.buildAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectDisputeFiles(private val viewModel: DisputeViewModel, private val selectedUris: List<Uri>) {
        suspend operator fun invoke() {
            // Attachments are built off the main thread, then published to the LiveData
            viewModel.attachments.value = withContext(Dispatchers.IO) {
                // The current list and the new URIs both go to buildAttachments, and its result
                // replaces the LiveData value.
                buildAttachments(viewModel.attachments.value, selectedUris, viewModel.context.contentResolver)
            }
        }
    }

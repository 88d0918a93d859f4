package app.obrabex.authentication.vm

import android.net.Uri
import app.ui.common.buildAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Body of UpdateProfileViewModel.selectFiles: clears the slot's upload id and rebuilds its attachment list off the main thread.
class UpdateProfileSelectFilesContinuation(
    val viewModel: UpdateProfileViewModel,
    val fileSlot: Int,
    val selectedUris: List<Uri>,
) {

    suspend fun selectFiles() {
        when (fileSlot) {
            11 -> {
                viewModel.avatarUploadId = null
                viewModel.avatarFiles.value = withContext(Dispatchers.IO) {
                    buildAttachments(viewModel.avatarFiles.value, selectedUris, viewModel.context.contentResolver)
                }
            }
            12 -> {
                viewModel.coverUploadId = null
                viewModel.coverFiles.value = withContext(Dispatchers.IO) {
                    buildAttachments(viewModel.coverFiles.value, selectedUris, viewModel.context.contentResolver)
                }
            }
            13 -> {
                viewModel.thirdUploadId = null
                viewModel.thirdFiles.value = withContext(Dispatchers.IO) {
                    buildAttachments(viewModel.thirdFiles.value, selectedUris, viewModel.context.contentResolver)
                }
            }
        }
    }
}

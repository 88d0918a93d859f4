/*
 * Handles files picked for one of three document slots of the update-profile view model. For that
 * slot it clears the stored document id, then rebuilds the attachment list from the current list
 * and the new URIs through the content resolver. A cleared id later makes the profile save send
 * the slot's attachments.
 */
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
        // Only slots 11, 12 and 13 are handled; any other value leaves the view model untouched.
        when (fileSlot) {
            11 -> {
                // The id is cleared before the rebuild, so a save started meanwhile already treats
                // this slot as pending.
                viewModel.licenseIndex = null
                // buildAttachments runs on the IO dispatcher. The LiveData value is assigned after
                // withContext returns, back in the caller's context.
                viewModel.licenseCopies.value = withContext(Dispatchers.IO) {
                    buildAttachments(viewModel.licenseCopies.value, selectedUris, viewModel.context.contentResolver)
                }
            }
            12 -> {
                viewModel.trnIndex = null
                viewModel.trnCertificates.value = withContext(Dispatchers.IO) {
                    buildAttachments(viewModel.trnCertificates.value, selectedUris, viewModel.context.contentResolver)
                }
            }
            13 -> {
                viewModel.companyIndex = null
                viewModel.companyProfiles.value = withContext(Dispatchers.IO) {
                    buildAttachments(viewModel.companyProfiles.value, selectedUris, viewModel.context.contentResolver)
                }
            }
        }
    }
}

/*
 * Adds the picked content URIs to one of the skill view model's attachment lists. buildAttachments
 * runs on the IO dispatcher with a mutable copy of the current list, or null when it has no value,
 * plus the application's content resolver. Its result replaces the list after resuming on the
 * caller's context.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import android.net.Uri
import app.ui.common.buildAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectFilesCoroutine2(
    private val viewModel: AddUpdateSkillViewModel,
    private val stage: Int,
    private val files: List<Uri>
) {

    // the stage code picks which attachment list receives the selected files
    suspend fun select() {
        // Stages 11 and 12 fill images, 21 fills documents, and 31 and 32 fill videos; any other
        // stage leaves every list unchanged.
        when (stage) {
            11, 12 ->
                viewModel.imageAttachments.value = withContext(Dispatchers.IO) {
                    buildAttachments(
                        viewModel.imageAttachments.value?.toMutableList(),
                        files,
                        viewModel.getApplication<Application>().contentResolver
                    )
                }

            21 ->
                viewModel.documentAttachments.value = withContext(Dispatchers.IO) {
                    buildAttachments(
                        viewModel.documentAttachments.value?.toMutableList(),
                        files,
                        viewModel.getApplication<Application>().contentResolver
                    )
                }

            31, 32 -> {
                viewModel.videoAttachments.value = withContext(Dispatchers.IO) {
                    buildAttachments(
                        viewModel.videoAttachments.value?.toMutableList(),
                        files,
                        viewModel.getApplication<Application>().contentResolver
                    )
                }

                // Only the video branch rechecks whether saving is enabled.
                viewModel.updateSaveEnabled()
            }

            else -> {}
        }
    }

}

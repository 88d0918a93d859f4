/*
 * Turns user-picked file URIs into attachments off the main thread and loads the first one into
 * the PortfolioViewModel's state. buildAttachments runs on Dispatchers.IO with the view model's
 * content resolver. If it yields a null or empty list, the view model is left untouched.
 */
package app.obrabex.profilesettings.vm

import android.net.Uri

import app.obrabex.datainterfaces.models.Attachment
import app.ui.common.buildAttachments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectFilesCoroutine(
    private val viewModel: PortfolioViewModel,
    private val files: List<Uri>
) {

    suspend fun run() {
        val attachments = withContext(Dispatchers.IO) {
            val attachListBuilder = mutableListOf<Attachment>()
            buildAttachments(attachListBuilder, files, viewModel.appContext.contentResolver)
        }

        val firstAttachment = attachments?.firstOrNull()

        if (firstAttachment != null) {
            viewModel.run {
                isSaveEnabled.set(true)
                nameError.set(firstAttachment.fileUri)
                // lengthError gets a code taken from fileType: 1 for image, 2 for video and 0
                // otherwise, with image checked first. For example, "video/mp4" gives 2.
                lengthError.set(
                    when {
                        firstAttachment.fileType.contains("image") -> 1
                        firstAttachment.fileType.contains("video") -> 2
                        else -> 0
                    }
                )

                selectedAttachment = firstAttachment
            }
        }
    }
}

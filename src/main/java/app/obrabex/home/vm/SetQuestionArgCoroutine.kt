/*
 * Converts an inquiry's docs on the IO dispatcher and assigns the result to the view model's
 * attachments once back on the calling context.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.JobInquries
import app.ui.common.toAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetQuestionArgCoroutine(private val viewModel: JobAttachmentViewModel, private val inquiry: JobInquries) {
    suspend operator fun invoke() {
        // Existing documents of the inquiry are shown as attachments
        if (!inquiry.docs.isNullOrEmpty()) {
            // Null or empty docs leave the current attachments untouched.
            viewModel.attachments.value = withContext(Dispatchers.IO) {
                inquiry.docs.toAttachments()
            }
        }
    }
}

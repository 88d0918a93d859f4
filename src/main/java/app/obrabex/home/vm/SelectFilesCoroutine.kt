/*
 * Adds picked URIs to the attachment list chosen by a document type code, building the new list on
 * the Default dispatcher.
 */
package app.obrabex.home.vm

import android.net.Uri
import app.ui.common.buildAttachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddUpdateJobViewModel.selectFiles(docType: Int, uriList: List<Uri>) {
    // Each document type keeps its own attachment list
    val target = when (docType) {
        // Any code other than 11, 21 and 32 returns with no list changed.
        11 -> imageAttachments
        21 -> fileAttachments
        32 -> otherAttachments
        else -> return
    }
    target.value = withContext(Dispatchers.Default) {
        buildAttachments(target.value?.toMutableList(), uriList, getApplication<android.app.Application>().contentResolver)
    }
}

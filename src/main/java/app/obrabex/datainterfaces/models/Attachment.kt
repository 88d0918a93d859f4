package app.obrabex.datainterfaces.models

import android.net.Uri

/**
 * A file attached to a form. A file picked on the device has a fileUri and no url until it is
 * uploaded; a document already on the server has a url, no fileUri, and its id in uploadedDocId
 * (-1 while nothing is uploaded). fileType is a MIME type such as "image/png", matched by substring.
 */
data class Attachment(
    val fileUri: Uri?,
    val url: String?,
    val fileType: String,
    val status: DocumentUploadStatus,
    val uploadedDocId: Int
) {
    /**
     * Another name for fileUri.
     */
    val uri: Uri?
        get() = fileUri
}

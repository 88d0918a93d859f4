/*
 * Describes a stored document with its owner, the object it is attached to and its url, and can be
 * written to and rebuilt from a Parcel. mimeType gives a content type for display. It uses
 * contentType when present and otherwise derives one from the url's extension, checked against the
 * format lists in the companion.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class DocumentOutput(
        val id: Int,
        val userId: Int,
        val documentType: String?,
        val documentableType: String?,
        val documentableId: Int?,
        val createdAt: DateTime?,
        val contentType: String?,
        val url: String?): Parcelable {

    // Falls back to a MIME type guessed from the url's file extension
    val mimeType: String
    get() = contentType ?: run {
        // For example, a url ending in "Scan.JPG" gives the extension "jpg" and so "image/jpg".
        // "clip.mp4" gives "video/mp4". "report.pdf" matches neither list and gives
        // "application/pdf".
        val extension = (url?.substringAfterLast('.')?.toLowerCase() ?: "application/*")
        "${if(imageFormats.contains(extension))"image/" else if(videoFormats.contains(extension))"video/" else "application/"}$extension"
    }

    /**
     * Field order must match writeToParcel; documentableId is restored from its 1 or 0 presence
     * marker.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readSerializable() as DateTime?,
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(documentType)
        parcel.writeString(documentableType)
        if (documentableId != null) {
            parcel.writeInt(1)
            parcel.writeInt(documentableId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(createdAt)
        parcel.writeString(contentType)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentOutput> {
        /**
         * Matched exactly against the lowercased extension, so entries must be lowercase.
         */
        private val videoFormats = arrayOf("mp4", "m4a", "m4v", "f4v", "f4a", "m4b", "m4r", "f4b", "mov", "3gp", "3gp2", "3g2",
                "3gpp", "3gpp2", "ogg", "oga", "ogv", "ogx", "wmv", "wma", "webm", "flv", "avi", "mpeg")
        private val imageFormats = arrayOf("png", "jpeg", "jpg", "bmp", "tif", "tiff", "gif", "eps", "raw")

        override fun createFromParcel(parcel: Parcel): DocumentOutput {
            return DocumentOutput(parcel)
        }

        override fun newArray(size: Int): Array<DocumentOutput?> {
            return arrayOfNulls(size)
        }
    }

}

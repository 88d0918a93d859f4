/*
 * Carries one news item and lets Android parcel it field by field. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class NewsOutput(val id: Int, val title: String, val news: String?, val content: String, val image: DocumentOutput?, val author: String, val isRead: Boolean, val createdAt: DateTime) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(id)
    writeString(title)
    writeString(news)
    writeString(content)
    // A 1 or 0 flag tells the reader whether DocumentOutput's image block follows.
    if(image != null) {
      writeInt(1)
      image.writeToParcel(dest, 0)
    } else writeInt(0)
    writeString(author)
    writeInt(if(isRead) 1 else 0)
    // The DateTime goes in as a Serializable and comes back through a cast.
    writeSerializable(createdAt)
  }

  companion object CREATOR : Parcelable.Creator<NewsOutput> {
    override fun createFromParcel(parcel: Parcel): NewsOutput = with(parcel) {
      // Constructor arguments are read left to right, matching the write order exactly.
      NewsOutput(readInt(), readString()!!, readString(), readString()!!, if(readInt() != 0) DocumentOutput.CREATOR.createFromParcel(parcel) else null, readString()!!, readInt() != 0, readSerializable() as DateTime)
    }

    override fun newArray(size: Int): Array<NewsOutput?> {
      return arrayOfNulls(size)
    }
  }
}

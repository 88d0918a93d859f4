/*
 * Gson-mapped status pair of a numeric code and a text message, defaulting to 0 and an empty
 * string when the keys are absent. It is parcelable, writing code then message and reading them
 * back in that order.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Message(
  @SerializedName("code")
  var code: Int = 0,
  @SerializedName("message")
  var message: String = ""
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(code)
    parcel.writeString(message)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR makes Kotlin emit a static CREATOR field holding it, which
   * Android's Parcelable lookup needs.
   */
  companion object CREATOR : Parcelable.Creator<Message> {
    override fun createFromParcel(parcel: Parcel): Message {
      return Message(parcel)
    }

    override fun newArray(size: Int): Array<Message?> {
      return arrayOfNulls(size)
    }

  }
}

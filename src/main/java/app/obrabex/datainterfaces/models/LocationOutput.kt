/*
 * Parcelable server-side location with a numeric id and BigDecimal coordinates. writeToParcel and
 * the Parcel constructor share one field order: id, lat, lng, then the four strings.
 * toLocationModel converts it into the LatLng-based LocationModel used elsewhere.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal

data class LocationOutput(
  val id: Int,
  val lat: BigDecimal,
  val lng: BigDecimal,
  val address: String,
  val area: String,
  val city: String,
  val country: String
) : Parcelable {

  /**
   * Coordinates travel as Serializable BigDecimal, so the cast restores the exact value; a null
   * read fails the non-null cast and throws.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readSerializable() as BigDecimal,
    parcel.readSerializable() as BigDecimal,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeSerializable(this.lat)
    parcel.writeSerializable(this.lng)
    parcel.writeString(this.address)
    parcel.writeString(this.area)
    parcel.writeString(this.city)
    parcel.writeString(this.country)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LocationOutput> = object : Parcelable.Creator<LocationOutput> {
      override fun createFromParcel(parcel: Parcel) =
        LocationOutput(parcel)

      override fun newArray(size: Int) = arrayOfNulls<LocationOutput>(size)
    }
  }

  /**
   * The integer id becomes placeId as text, for example 42 becomes "42".
   */
  fun toLocationModel(): LocationModel {
    return LocationModel(
      placeId=this.id.toString(),
      address=this.address,
      area=this.area,
      city=this.city,
      latLng=LatLng(this.lat.toDouble(), this.lng.toDouble()),
      country=this.country
    )
  }
}

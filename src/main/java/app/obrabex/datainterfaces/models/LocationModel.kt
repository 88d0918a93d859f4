/*
 * Parcelable place record holding a place id, address parts and a LatLng, passed between Android
 * components via the CREATOR below. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. toLocationInput turns it into the BigDecimal-based LocationInput,
 * dropping placeId.
 */
package app.obrabex.datainterfaces.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal

data class LocationModel (
  val placeId: String,
  val address: String,
  val area: String,
  val city: String,
  var latLng: LatLng,
  val country: String
) : Parcelable {

  /**
   * Each readString is asserted non-null with !!, so a null string in the parcel throws instead of
   * building a model.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    LatLng.CREATOR.createFromParcel(parcel),
    parcel.readString()!!
  ) {
  }


  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.placeId)
    parcel.writeString(this.address)
    parcel.writeString(this.area)
    parcel.writeString(this.city)
    // LatLng writes itself between city and country, so the constructor calls LatLng.CREATOR at
    // that same position.
    this.latLng.writeToParcel(parcel, 0)
    parcel.writeString(this.country)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LocationModel> = object : Parcelable.Creator<LocationModel> {
      override fun createFromParcel(parcel: Parcel) =
        LocationModel(parcel)

      override fun newArray(size: Int) = arrayOfNulls<LocationModel>(size)
    }
  }

  fun toLocationInput(): LocationInput {
    // Going through Double.toString gives the short decimal, so 52.1 becomes BigDecimal 52.1
    // rather than the long binary expansion BigDecimal(Double) would produce.
    return LocationInput(
      lat=BigDecimal(this.latLng.latitude.toString()),
      lng=BigDecimal(this.latLng.longitude.toString()),
      address=this.address,
      area=this.area,
      city=this.city,
      country=this.country
    )
  }
}

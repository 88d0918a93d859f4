/*
 * Location payload with exact BigDecimal coordinates and four required text fields, built by
 * LocationModel.toLocationInput.
 */
package app.obrabex.datainterfaces.models

import java.math.BigDecimal

data class LocationInput(
  val lat: BigDecimal,
  val lng: BigDecimal,
  val address: String,
  val area: String,
  val city: String,
  val country: String
)

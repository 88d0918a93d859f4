/*
 * Input that carries a country code and a phone number, both required.
 */
package app.obrabex.datainterfaces.models

data class PhoneUpdatePinInput(val countryCode: String, val phone: String)

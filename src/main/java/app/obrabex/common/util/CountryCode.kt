/*
 * Picks a country code from telephony and falls back to the locale. TelephonyManager gives
 * lowercase ISO codes while Locale.country is uppercase, so callers may get either case.
 */
package app.obrabex.common.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The device's country code: the SIM's, else the network's, else the default locale's.
 */
fun getCountryCode(context: Context): String {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val simCountry = telephonyManager?.simCountryIso
    if (!simCountry.isNullOrEmpty()) return simCountry
    val networkCountry = telephonyManager?.networkCountryIso
    if (!networkCountry.isNullOrEmpty()) return networkCountry
    return Locale.getDefault().country
}

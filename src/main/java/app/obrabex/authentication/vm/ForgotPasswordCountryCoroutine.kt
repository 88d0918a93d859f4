/*
 * Preselects the forgot-password form's country from the device: the country code is uppercased
 * and given a display name on the main dispatcher, then the first loaded country matching either
 * goes to onCountrySelected.
 */
package app.obrabex.authentication.vm

import android.app.Application
import app.obrabex.common.util.getCountryCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class ForgotPasswordCountryCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val application: Application
) {
    suspend fun getCountryFromOS() {
        // On the main thread, where the form is typed: loadCountries fetches on the IO dispatcher itself.
        withContext(Dispatchers.Main) {
            val defaultCountryCode = getCountryCode(application.applicationContext).uppercase(Locale.getDefault())
            // A Locale with an empty language and only a region gives that region's name in the
            // default locale, e.g. "DE" gives "Germany" on an English device.
            val countryName = Locale("", defaultCountryCode).displayCountry

            viewModel.forgotPasswordUsecase.loadCountries(
                onLoading = {},
                onSuccess = { countries ->
                    countries.firstOrNull {
                        // Both checks ignore case; with no match, or on error, nothing is
                        // selected.
                        it.name.equals(countryName, ignoreCase = true) ||
                                it.isoCode.equals(defaultCountryCode, ignoreCase = true)
                    }?.let(viewModel::onCountrySelected)
                },
                onError = { }
            )
        }
    }
}

package app.obrabex.authentication.vm

import android.app.Application
import app.obrabex.common.util.getCountryCode
import app.obrabex.datainterfaces.models.Country
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCountryFromOsAction(
    private val viewModel: PhoneNumberViewModel,
    private val application: Application
) {
    suspend operator fun invoke() {
        // On the main thread, where the form is typed: loadCountries fetches on the IO dispatcher
        // itself, and onCountrySelected changes the phone field's rules.
        withContext(Dispatchers.Main) {
            val countryCode =
                getCountryCode(application.applicationContext).uppercase(Locale.getDefault())
            // An empty language gives just the country name in the default locale, e.g. "AE"
            // yields its display name.
            val defaultValue = Locale("", countryCode).displayCountry
            // Loading and error callbacks are no-ops.
            viewModel.phoneUsecase.loadCountries(
                BooleanNoopAction.INSTANCE::invoke,
                CountryMatcher(defaultValue, countryCode) { viewModel.onCountrySelected(it as Country) }::invoke,
                MessageNoOpCallback.INSTANCE::invoke
            )
        }
    }
}

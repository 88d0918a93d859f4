/*
 * Country picker screen model on the base search list: load fetches countries through the injected
 * use case in the view model's scope, feeding loading and item results to the base handlers.
 */
package app.obrabex.authentication.vm

import android.app.Application
import app.obrabex.datainterfaces.models.Country
import app.obrabex.repository.CountryViewModel
import app.base.vm.SearchListViewModel
import com.app.aydo.R
import kotlinx.coroutines.launch

class CountryListViewModel(
    application: Application,
    private val countryListUsecase: CountryViewModel
) : SearchListViewModel<Country>(application) {

    init {
        // The title starts as the country string resource.
        title.set(getString(R.string.country))
    }

    override fun load(updateView: () -> Unit) {
        scope.launch {
            // On error the message's code and text go to showError, and updateView still runs, so
            // the screen is refreshed on failure too.
            countryListUsecase.loadCountries(
                onLoading = createLoadingHandler(updateView),
                onSuccess = createItemsHandler(updateView),
                onError = { message ->
                    showError(message.code, message.message)
                    updateView()
                }
            )
        }
    }
}

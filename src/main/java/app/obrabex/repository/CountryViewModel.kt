/*
 * Declares a single country-list load that suspends while fetching and reports loading state, the
 * list, or an error through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message

interface CountryViewModel {
    /**
     * The country list arrives through onSuccess; failures come through onError as a Message.
     */
    suspend fun loadCountries(onLoading: (Boolean) -> Unit, onSuccess: (List<Country>) -> Unit, onError: (Message) -> Unit)
}

/*
 * Declares a forgotten-password request, sent as a PasswordRequestCreateInput, and a country-list
 * load. Both suspend and take an onError that accepts a nullable Message.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PasswordRequestCreateInput

interface PasswordViewModel {
    /**
     * onComplete carries no value; only a failure returns a Message.
     */
    suspend fun forgotPassword(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message?) -> Unit, postData: PasswordRequestCreateInput)

    /**
     * Has the same signature as CountryViewModel.loadCountries.
     */
    suspend fun loadCountries(onLoading: (Boolean) -> Unit, onSuccess: (List<Country>) -> Unit, onError: (Message?) -> Unit)
}

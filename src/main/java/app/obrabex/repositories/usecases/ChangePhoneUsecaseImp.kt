/*
 * Handles the phone change flow. It asks the profile API for a PIN to update the phone, lists
 * countries by delegating to the injected CountryViewModel, and reads the current user from
 * SessionPrefs. All three methods report through the same loading, success and error callback
 * shape, and only the PIN request goes over the network here.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PhoneUpdatePinInput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.repository.CountryViewModel
import app.obrabex.repository.PhoneUpdateApi
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePhoneUsecaseImp constructor(
    private val repository: ProfileApi,
    private val usecase: CountryViewModel,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), PhoneUpdateApi {


    override suspend fun changePhone(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: PhoneUpdatePinInput
    ) {

        onLoading(true)
        try {

            val response = withContext(Dispatchers.IO) {
                repository.generatePinToUpdatePhone(input).await()
            }
            onLoading(false)

            if (response.isSuccessful) {


                // The response body is never read, so success only signals that the PIN request
                // returned a successful status.
                onSuccess()

            } else {

                handleResponseError(response, onError)
            }
        } catch (ex: Exception) {
            onLoading(false)
            handleException(ex, onError)
        }


    }

    override suspend fun loadCountries(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<Country>) -> Unit,
        onError: (Message) -> Unit
    ) {
        // The callbacks are forwarded unchanged, so loading and error reporting come entirely from
        // CountryViewModel.
        usecase.loadCountries(onLoading, onSuccess, onError)
    }

    override suspend fun loadSelfUser(
        onLoading: (Boolean) -> Unit,
        onSuccess: (SelfUserOutput) -> Unit,
        onError: (Message) -> Unit
    ) {
        // Reads local session storage with no try block. onLoading and onError are never invoked
        // here, and any exception from loadUser propagates to the caller.
        val output = preferencesHelper.loadUser()
        onSuccess(output)
    }
}

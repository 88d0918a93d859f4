/*
 * Registers a new account through AuthApi2 and, on success, saves the returned token,
 * authorization and user to SessionPrefs before calling onSuccess. It also provides a country list
 * by handing that call straight to the injected CountryViewModel. Failures reach onError through
 * the BaseUsecase helpers, and onLoading(false) is sent on each path that ends the request.
 */
package app.obrabex.repositories.usecases

import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.AuthApi2
import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.repository.CountryViewModel
import app.obrabex.repository.SignupApi
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignupUsecaseImp(
    private val authRepository: AuthApi2,
    private val preferencesHelper: SessionPrefs,
    private val usecase: CountryViewModel,
    parseErrors: ParseErrors
) :
    BaseUsecase(parseErrors), SignupApi {

    override suspend fun signup(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: SignupInput
    ) {
        onLoading(true)
        try {
            val apiResponse =
                withContext(Dispatchers.IO) { authRepository.signUp(input).await() }
            if (apiResponse.isSuccessful()) {
                // Session data is written before onLoading(false) and onSuccess, so the success
                // callback can already read the stored login.
                apiResponse.body()?.let { data ->

                    data.token?.let {
                        preferencesHelper.login(it)
                    }

                    data.authorization?.let {
                        preferencesHelper.login(it)
                    }

                    data.user?.let {
                        preferencesHelper.saveUser(it)
                    }

                }
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(apiResponse, onError)
            }
        } catch (e: java.lang.Exception) {
            onLoading(false)
            handleException(e, onError)
        }

    }

    override suspend fun loadCountries(
        onLoading: (Boolean) -> Unit,
        onSuccess: (List<Country>) -> Unit,
        onError: (Message) -> Unit
    ) {
        // The callbacks are passed through unchanged, so loading, success and error signals come
        // from CountryViewModel alone.
        return usecase.loadCountries(onLoading, onSuccess, onError)
    }



}

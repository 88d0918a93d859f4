/*
 * Sends a forgotten-password request to the auth API and reports progress and outcome through
 * callbacks rather than return values. forgotPassword turns the loading callback on, awaits the
 * request on the IO dispatcher, then turns loading off before calling onSuccess or the inherited
 * error handlers. Country loading is passed straight through to the injected CountryViewModel.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PasswordRequestCreateInput
import app.obrabex.repository.CountryViewModel
import app.obrabex.repository.PasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgotPasswordUsecaseImp(
    private val authRepository: AuthApi2,
    private val usecase: CountryViewModel,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), PasswordViewModel {

    override suspend fun forgotPassword(
        loading: (isLoading: Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (error: Message?) -> Unit,
        input: PasswordRequestCreateInput
    ) {
        loading(true)

        try {
            // Only the network wait moves to Dispatchers.IO. withContext then resumes on the
            // caller's context, so the callbacks below run where the caller started.
            val response = withContext(Dispatchers.IO) {
                authRepository.forgotPassword(input).await()
            }

            if (response.isSuccessful()) {
                loading(false)
                onSuccess()
            } else {
                loading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            // This catch also receives exceptions thrown by onSuccess itself, so loading(false)
            // can run twice before onError is reached.
            loading(false)
            handleException(e, onError)
        }
    }


    override suspend fun loadCountries(
        loading: (isLoading: Boolean) -> Unit,
        onSuccess: (countries: List<Country>) -> Unit,
        onError: (error: Message?) -> Unit
    ) {
        usecase.loadCountries(loading, onSuccess, onError)
    }
}

/*
 * Loads the nationality list once through the auth API and keeps it in memory, so later calls
 * answer from that copy without a request. onLoading is set true at the start and false before any
 * callback, and failures go to the BaseUsecase handlers.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Nationality
import app.obrabex.repository.NationalityApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NationalityListUsecaseImp(
    private val authRepository: AuthApi2,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), NationalityApi {

    /**
     * In-memory cache where empty means not loaded yet, so an empty server reply leaves it empty
     * and the next call fetches again.
     */
    private val nationalities = arrayListOf<Nationality>()

    override suspend fun loadNationalities(
        onLoading: (loading: Boolean) -> Unit,
        onSuccess: (nationalities: List<Nationality>) -> Unit,
        onError: (error: Message) -> Unit
    ) {
        onLoading(true)

        // On a cache hit the cached list itself is passed to onSuccess, not a copy.
        if (nationalities.isNotEmpty()) {
            onLoading(false)
            onSuccess(nationalities)
            return
        }

        try {
            val response = withContext(Dispatchers.IO) {
                authRepository.getNationalities(null).await()
            }
            onLoading(false)
            if (response.isSuccessful) {
                val nationalities = response.body()
                // A successful reply with a null body ends after onLoading(false), with neither
                // onSuccess nor onError called.
                if (nationalities != null) {
                    this.nationalities.clear()
                    this.nationalities.addAll(nationalities)

                    onSuccess(nationalities)
                }
            } else {
                handleResponseError(response, onError)

            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

}

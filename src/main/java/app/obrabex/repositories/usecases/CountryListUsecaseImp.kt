package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Country
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.CountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use-case for fetching country list from [AuthApi2].
 * The result is cached in memory to avoid redundant API calls.
 */
class CountryListUsecaseImp (
    private val authRepository: AuthApi2, parseErrors: ParseErrors
): BaseUsecase(parseErrors), CountryViewModel {
    /**
     * Cache lives as long as this instance and is never invalidated. An empty response leaves it
     * empty, so the next call fetches again.
     */
    private val countries: MutableList<Country> = mutableListOf()

    /**
     * Loads the country list, using a cached list if available.
     */
    override suspend fun loadCountries(
        loading: (Boolean) -> Unit,
        onResults: (List<Country>) -> Unit,
        onError: (Message) -> Unit
    ) {
        loading(true)

        // Return cached results if available
        if(countries.size > 0){
            loading(false)
            onResults(countries)
            return
        }

        try {
            val postsApiResponse = withContext(Dispatchers.IO) {
                authRepository.getCountries(null).await()
            }

            loading(false)

            if (!postsApiResponse.isSuccessful) {
                handleResponseError(postsApiResponse, onError)
                return
            }

            // A successful response with a null body fires neither onResults nor onError.
            postsApiResponse.body()?.let {
                countries.clear()
                countries.addAll(it)
                onResults(it)
                return
            }
        } catch (e: Exception) {
            loading(false)
            handleException(e, onError)
        }
    }
}

/*
 * Serves a paged list of users and removes a user from favorites, reporting outcomes through
 * callbacks and LiveData. removeFavoriteUser runs the network call on the IO dispatcher and
 * switches loading off on every path before success or error is reported. Errors go to the
 * handlers of BaseUsecase. getUserList builds a new data source factory on each call and hands it
 * to LiveData paging. It derives the initial-load and later-page status streams from the factory's
 * current source.
 */
package app.obrabex.repositories.usecases

import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.api.ProfileApi
import app.obrabex.api.JobApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.UserShort
import app.obrabex.repository.UserListViewModel
import app.obrabex.repositories.pagination.UserDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class FavoritesUsecaseImp(
    private val userRepository: ProfileApi,
    private val jobRepository: JobApi2,
    private val parseErrors: ParseErrors
): BaseUsecase(parseErrors), UserListViewModel {

    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }

    /**
     * Pages hold 10 items and the first load hints 30, so the opening fetch spans about three
     * pages. There are no placeholders, and a prefetch distance of 1 asks for the next page only
     * when the last item is reached.
     */
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(30)
        .setPageSize(10)
        .build()

    override suspend fun removeFavoriteUser(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        id: Int
    ) {
        // Loading turns true before the request and false on both the response path and the
        // exception path.
        onLoading.invoke(true)
        try {
            val response = withContext(Dispatchers.IO) {
                userRepository.removeFromFavorite(id).await()
            }
            onLoading.invoke(false)
            if (response.isSuccessful) {
                onSuccess.invoke()
            } else {
                // A non-successful HTTP response is not thrown but passed to the base class
                // handler, which reports it through onError.
                handleResponseError(response, onError)
            }
        } catch (ex: Exception) {
            onLoading.invoke(false)
            handleException(ex, onError)
        }
    }

    override fun getUserList(): Listing<UserShort> {

        val sourceFactory =
            UserDataSourceFactory(
                parseErrors,
                userRepository
            )

        // Every call shares one five-thread fetch pool.
        val pagedList = LivePagedListBuilder(sourceFactory, pagingConfig)
            .setFetchExecutor(fetchExecutor)
            .setInitialLoadKey(  PageInfo(null, 0, false, 0, 1))
            .build()

        // switchMap follows the factory's latest source, so after the source is replaced this
        // stream reports the new one.
        val initialCall = Transformations
            .switchMap(sourceFactory.sourceLiveData, UserInitialStatusMapper)

        val pageCall = Transformations
            .switchMap(sourceFactory.sourceLiveData, UserPageStateMapper)

        return Listing(pagedList, initialCall, pageCall)
    }


}

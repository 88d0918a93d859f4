/*
 * Marks notifications as read and builds a paged notification list that can be observed.
 * sendMessage uses the same callback flow as the other usecases: it sets the loading flag, makes
 * the network call on Dispatchers.IO, then reports success or goes through BaseUsecase error
 * handling. getNotifications connects a new NotificationDataSourceFactory to a
 * LivePagedListBuilder that fetches on a shared thread pool. It derives two state streams by
 * switching on the factory's data source, so each stream follows whichever source the factory last
 * published.
 */
package app.obrabex.repositories.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.NotificationOutput
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.repository.NotificationViewModel
import app.obrabex.repositories.pagination.NotificationDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class NotificationsListUsecase(private val commonRepository: NotificationApi, private val parseErrors: ParseErrors):
    BaseUsecase(parseErrors),
    NotificationViewModel {
    /**
     * Turns off placeholders and asks for about 30 items on the first load, then pages of 10. The
     * next page is requested once the list is within 1 item of its loaded edge.
     */
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPrefetchDistance(1)
        .setInitialLoadSizeHint(30)
        .setPageSize(10).build()

    companion object {
        /** One pool of five fetch threads, shared by every listing of every instance. */
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }

    /**
     * Calls markNotificationAsRead(id); success depends only on the response status, and the body
     * is never read.
     */
    override suspend fun sendMessage(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (message: Message) -> Unit,
        id: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO){
                commonRepository.markNotificationAsRead(id).await()
            }
            if (response.isSuccessful()){
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e:Exception){
            onLoading(false)
            handleException(e,onError)
        }
    }

    /**
     * Each call builds a new factory and LiveData, so listings stay independent and share only
     * pagingConfig and fetchExecutor.
     */
    override fun getNotifications(): Listing<NotificationOutput> {
        val sourceFactory =
            NotificationDataSourceFactory(
                parseErrors ,commonRepository)


        // The initial key PageInfo(null, page = 1) starts the first load at page 1.
        val livePagedList =
            LivePagedListBuilder(sourceFactory, pagingConfig)
                .setFetchExecutor(fetchExecutor).setInitialLoadKey(
                    PageInfo(null, page = 1)
                )
                .build()

        // switchMap re-subscribes to the mapper's LiveData each time sourceLiveData emits a new
        // data source.
        val initialNetState = Transformations.switchMap(
            sourceFactory.sourceLiveData, NotificationsInitialStatusMapper
        )

        val refreshState = Transformations.switchMap(
            sourceFactory.sourceLiveData, NotificationsPageStateMapper)


        return Listing(livePagedList, initialNetState, refreshState)

    }
}

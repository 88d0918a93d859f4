/*
 * Serves a forward-only paged list for the Paging library, leaving the network request for each
 * page to subclasses through fetchPage. apiCall runs on a Main-thread coroutine scope: it posts
 * LOADING, calls fetchPage, and on success stores the returned PageInfo with its page advanced by
 * one as the next key. Error responses and thrown exceptions are parsed on the IO dispatcher and
 * posted as ERROR. The first load reports through initialStatus and appends through pageState.
 * invalidate cancels the shared scope, so fetches still in flight for this source stop.
 */
package app.obrabex.data.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.PageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class BaseDataSource<Item : Any, Repository>(
    var repository: Repository,
    val parseErrors: ParseErrors
) : PageKeyedDataSource<PageInfo, Item>() {

    /**
     * Key for the next page: the PageInfo from the last successful fetch, with its page already
     * advanced by one.
     */
    var currentPageInfo: PageInfo? = null
    /**
     * Stored by loadAfter together with lastLoadCallback so retryLoadAfter can repeat the last
     * append with the same key and callback.
     */
    var lastLoadParams: LoadParams<PageInfo>? = null
    var lastLoadCallback: LoadCallback<PageInfo, Item>? = null
    var coroutineJob = Job()
    /**
     * Dispatchers.Main lets every launched block set LiveData values directly; once invalidate
     * cancels coroutineJob, this scope cannot launch again.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.Main + coroutineJob)
    /**
     * The first load reports through initialStatus with a message; later pages report only a
     * state through pageState.
     */
    @JvmField
    internal val initialStatus = MutableLiveData<PageStatus>()
    @JvmField
    internal val pageState = MutableLiveData<PageState>()

    /**
     * apiCall treats the PageInfo passed to onSuccess as the current page and adds one to form the
     * next key; an exception thrown here is caught by apiCall and posted as ERROR.
     */
    abstract suspend fun fetchPage(
        pageInfo: PageInfo,
        onSuccess: (PageInfo, List<Item>) -> Unit,
        onError: (Response<*>) -> Unit
    )

    /**
     * Parsing runs on IO, then execution resumes on the Main-bound scope, so postError may set
     * LiveData values synchronously.
     */
    private suspend fun handleError(responseCode: Int, responseErrorString: String, isFirstLoad: Boolean) {
        val error = withContext(Dispatchers.IO) {
            parseErrors.parseResponseError(responseCode, responseErrorString)
        }
        println("onError:  ${Thread.currentThread()}")
        postError(isFirstLoad, error)
    }

    private suspend fun handleException(exception: Exception, isFirstLoad: Boolean) {
        val error = withContext(Dispatchers.IO) {
            parseErrors.parseException(exception)
        }
        println("onError:  ${Thread.currentThread()}")
        postError(isFirstLoad, error)
    }



    /**
     * Does nothing until loadAfter has stored both a key and a callback.
     */
    fun retryLoadAfter() {
        if (lastLoadParams != null && lastLoadCallback != null)
            loadAfter(lastLoadParams!!, lastLoadCallback!!)
    }


    /**
     * Uses value rather than postValue, so this must run on the main thread; both callers run
     * inside coroutineScope.
     */
    private fun postError(initialLoad: Boolean, error: Message) {
        if (initialLoad) {
            initialStatus.value = PageStatus(PageState.ERROR, error)
        } else {
            pageState.value = PageState.ERROR
        }

    }


    /**
     * Cancelling before super.invalidate stops pending fetches from delivering results to a source
     * that is being discarded.
     */
    override fun invalidate() {
        coroutineScope.cancel()
        super.invalidate()
    }


    override fun loadAfter(params: LoadParams<PageInfo>, callback: LoadCallback<PageInfo, Item>) {
        lastLoadParams = params
        lastLoadCallback = callback
        // When nothing more is available, an empty list is returned with the same key, so any
        // later append takes this branch again.
        if (params.key.moreAvailable)
            apiCall(params.key, null, callback)
        else
            callback.onResult(emptyList(), params.key)
    }


    /**
     * Only forward paging is supported, so prepending never loads anything.
     */
    override fun loadBefore(params: LoadParams<PageInfo>, callback: LoadCallback<PageInfo, Item>) {
    }


    override fun loadInitial(params: LoadInitialParams<PageInfo>, callback: LoadInitialCallback<PageInfo, Item>) {
        // The request parameters are ignored: loading always starts at page 1.
        apiCall(PageInfo(page = 1), callback, null)
    }


    private fun apiCall(pageInfo: PageInfo, initCallback: LoadInitialCallback<PageInfo, Item>?, callback: LoadCallback<PageInfo, Item>?) {

        coroutineScope.launch {
            if (initCallback != null)
                initialStatus.value = PageStatus(PageState.LOADING)
            else
                pageState.value = PageState.LOADING

            try {
                // Example: fetching page 1 returns info with page 1, so currentPageInfo.page
                // becomes 2; the initial callback gets page 1 as the previous key and 2 as the
                // next key. The info object itself is changed.
                fetchPage(pageInfo, { info, result ->
                    currentPageInfo = info
                    currentPageInfo!!.page += 1
                    if (initCallback != null) {
                        initialStatus.value = PageStatus(PageState.SUCCESS)
                        initCallback.onResult(result, pageInfo, currentPageInfo)
                    } else if (callback != null) {
                        pageState.value = PageState.SUCCESS
                        callback.onResult(result, currentPageInfo)
                    }

                }, { response ->

                    coroutineScope.launch {
                        // Fall back to the HTTP status message when the error body is missing or empty
                        var errorString = response.errorBody()?.string() ?: ""
                        if (errorString == "")
                            errorString = response.message()
                        handleError(response.code(), errorString, initCallback != null)
                    }
                })
            } catch (ex: Exception) {
                // Covers exceptions thrown while fetchPage runs in this coroutine; errors reported
                // through onError are handled in their own launched block.
                handleException(ex, initCallback != null)

            }

        }

    }
}

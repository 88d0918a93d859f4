/*
 * Turns failed HTTP responses and caught exceptions into Message values through ParseErrors. The
 * parsing runs on the IO dispatcher, and the result is then passed to the caller's onError
 * callback. Subclasses call handleResponseError for unsuccessful responses and handleException for
 * caught exceptions.
 */
package app.obrabex.repositories.usecases

import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

open class BaseUsecase(private val parseErrors: ParseErrors) {

    /**
     * The callback runs only after withContext returns, so onError is called in the caller's
     * coroutine context, not on the IO dispatcher.
     */
    protected suspend fun handleError(code: Int, textMsg: String, onError: (Message) -> Unit) {
        val error = withContext(Dispatchers.IO) {
            println("creating error method:  ${Thread.currentThread()}")

            parseErrors.parseError(code, textMsg)
        }
        println("onError:  ${Thread.currentThread()}")
        onError(error)
    }

    /**
     * Reading the error body can throw IOException, which is passed up to the caller rather than
     * handled here.
     */
    @Throws(IOException::class)
    protected suspend fun handleResponseError(
        result: Response<*>,
        onError: (Message) -> Unit
    ) {
        // Prefer the error body; fall back to the HTTP status message when it is missing or empty
        val raw = result.errorBody()?.string().orEmpty()
            .takeIf { it.isNotEmpty() } ?: result.message()
        handleError(result.code(), raw, onError)
    }

    protected suspend fun handleException(e: Exception, onError: (Message) -> Unit) {
        val error = withContext(Dispatchers.IO) {
            parseErrors.parseException(e)
        }
        println("onError:  ${Thread.currentThread()}")
        onError(error)
    }
}

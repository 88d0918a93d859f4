/*
 * Maps failures to Message values. parseResponseError reads a response body, parseError takes the
 * same path, and parseException picks a text by exception type.
 */
package app.obrabex.data.paging

import app.obrabex.datainterfaces.models.ErrorModel
import app.obrabex.datainterfaces.models.Message
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns a failed response or a thrown exception into the Message handed to onError. The Message
 * keeps the HTTP status as its code; exceptions get code 0.
 */
class ParseErrors(private val gson: Gson) {

    /**
     * The error body is read as an ErrorModel ({"code", "error", "errors"}): error wins, else the
     * errors joined one a line. A body that is not such JSON (or the HTTP status message the
     * callers fall back to) is shown as it is.
     */
    fun parseResponseError(code: Int, errorBody: String): Message {
        // A body that is not a JSON object, such as plain text, makes Gson throw and leaves model
        // null. An empty body also gives a null model, which ends in the generic text.
        val model = try {
            gson.fromJson(errorBody, ErrorModel::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // For example, {"error":" ","errors":["a","b"]} gives a and b on two lines. JSON with
        // neither field gives the generic text, not the raw body.
        val text = model?.error?.takeIf { it.isNotBlank() }
            ?: model?.errors?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.joinToString("\n")
            ?: errorBody.takeIf { model == null && it.isNotBlank() }
            ?: GENERIC_ERROR
        return Message(code, text)
    }

    fun parseError(code: Int, textMsg: String): Message = parseResponseError(code, textMsg)

    /**
     * Timeouts and other IOExceptions (no network, refused connection) get a network text; any
     * other exception the generic one.
     */
    fun parseException(e: Exception): Message {
        // SocketTimeoutException is an IOException, so its branch must stay first or timeouts get
        // the network text.
        val text = when (e) {
            is SocketTimeoutException -> TIMEOUT_ERROR
            is IOException -> NETWORK_ERROR
            else -> GENERIC_ERROR
        }
        return Message(0, text)
    }

    private companion object {
        private const val GENERIC_ERROR = "Something went wrong, please try again"
        private const val NETWORK_ERROR = "No internet connection"
        private const val TIMEOUT_ERROR = "The connection timed out, please try again"
    }
}

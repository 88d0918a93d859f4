/*
 * Declares the Retrofit endpoints for conversations and their messages. Each call returns a
 * Deferred Response, so callers await it and then read the HTTP status and body from the Response
 * themselves.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.ConversationOutput
import app.obrabex.datainterfaces.models.ConversationPage
import app.obrabex.datainterfaces.models.MessagePage
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesApi {

    @GET("conversations")
    fun getConversationList(@Query("page") page: Int, @Query("timestamp") timestamp: String?, @Query("query") query: String?, @Query("limit") limit: Int): Deferred<Response<ConversationPage>>

    @GET("conversations/{id}")
    fun getConversationDetail(@Path("id") id: Int): Deferred<Response<ConversationOutput>>

    @GET("conversations/{conversationId}/messages")
    fun getMessagesList(@Path("conversationId") conversationId: Int, @Query("page") page: Int, @Query("timestamp") timestamp: String?, @Query("limit") limit: Int): Deferred<Response<MessagePage>>
}

/*
 * Declares conversation access through four calls. A suspend call fetches details by id, and
 * loadMessages returns a Listing of the conversation's messages. There is also a refresh, and a
 * suspend send that takes an optional file Uri with its name.
 */
package app.obrabex.repository

import android.net.Uri

import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message

interface ConversationApi {
	suspend fun getConversationDetail(onLoading: (Boolean) -> Unit, onSuccess: (Conversation) -> Unit, onError: (Message) -> Unit, conversationId: Int)
	/**
	 * Not a suspend call; returns a Listing directly for the given conversation.
	 */
	fun loadMessages(conversationId: Int): Listing<app.obrabex.datainterfaces.entity.Message>
	fun refresh()
	/**
	 * Has no callbacks, so callers learn the outcome from the coroutine itself.
	 */
	suspend fun sendMessage(uri: Uri?, fileName: String, conversationId: Int)
}

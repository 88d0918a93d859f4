/*
 * Restarts the chat socket on the IO dispatcher by closing the current connection and then
 * connecting again.
 */
package app.obrabex.repositories.services2

import android.util.Log
import app.obrabex.repositories.services.ChatService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReconnectSocketCoroutine(
    private val chatService: ChatService
) {

    suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
        // Closing comes before connect, so the old socket is shut before a new connection starts.
        chatService.actionCable.closeSocket()
        chatService.actionCable.connect()
        Log.v("ChatMessage", "Reconnecting...")
    }
}

/*
 * Holds one chat message received over the socket and turns it into a Message entity. Some values
 * passed to Message depend on whether the sender matches the user id given to toMessage.
 */
package app.obrabex.datainterfaces.models.actioncable

import androidx.annotation.Keep
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.DocumentOutput
import org.joda.time.DateTime

@Keep
data class SocketMessage(
        private var id: Int = 0,
        private var body: String? = null,
        private var conversationId: Int = 0,
        private var userId: Int = 0,
        private var createdAt: DateTime? = null,
        private var attachment: DocumentOutput? = null
) {
    fun toMessage(user: Int): Message {
        // createdAt must be non-null or !! throws. The sender match sets two arguments: userId 7
        // with user 7 gives true and 3, and with user 8 gives false and 4. A missing attachment
        // passes a null url and a null id.
        return Message(0, id, body, attachment?.url, attachment?.id, createdAt!!, userId == user, userId, conversationId, if (userId == user) 3 else 4)
    }
}

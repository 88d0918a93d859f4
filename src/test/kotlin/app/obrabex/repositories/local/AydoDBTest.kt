/*
 * Checks that the database from AydoDatabaseProvider keeps a conversation and its messages after
 * being closed and opened again, and that clearing the conversations leaves no messages behind.
 * Each open() builds a fresh provider over the same application, so the second handle reads what
 * the first one wrote.
 */
package app.obrabex.repositories.local

import android.app.Application
import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.di.AppModule
import app.obrabex.di.AydoDatabaseProvider
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AydoDBTest {
    private fun open() = AydoDatabaseProvider(AppModule(), Provider { RuntimeEnvironment.getApplication() }).get() as AydoDB

    @Test
    fun aConversationsMessagesAreKeptAcrossOpeningsAndGoWithIt() = runBlocking {
        val db = open()
        val conversation = Conversation(7, 3, "Paint a wall", 100.0, 2, "Omar", null, true, 1, DateTime(1000L), 11, "hi", null, 0, "AED")
        db.conversationDao().insert(conversation)
        db.messageDao().insert(Message(messageId = 11, message = "hi", createdAt = DateTime(1000L), isMine = false, userId = 2, conversationId = 7, status = 1))
        db.messageDao().insert(Message(messageId = 12, message = "hello", createdAt = DateTime(2000L), isMine = true, userId = 5, conversationId = 7, status = 1))
        db.close()

        val reopened = open()
        // Filtered by conversation 7, user 2 and status 1, only message 11 matches; message 12
        // belongs to user 5.
        assertEquals(listOf("hi"), reopened.messageDao().getMessagesByConversationUserStatus(7, 2, 1).map { it.message })
        assertEquals(12, reopened.messageDao().getMessageByConversationUserId(7, 12, 5).messageId)
        reopened.conversationDao().deleteAll()
        // User 5's message in conversation 7 is gone once the conversation is deleted, although no
        // message was deleted directly.
        assertEquals(listOf<Message>(), reopened.messageDao().getMessagesByConversationUserStatus(7, 5, 1))
        reopened.close()
    }
}

/*
 * Declares a searchable conversation Listing, a suspend refresh and release; searchKey is
 * nullable, so null may be passed.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.models.Listing

interface ConversationViewModel {
    fun getConversations(searchKey: String?): Listing<Conversation>

    /**
     * Suspend call; it completes with no value.
     */
    suspend fun refreshConversations()

    fun release()
}

package app.obrabex.repository;

import app.obrabex.datainterfaces.entity.Conversation;
import app.obrabex.datainterfaces.models.Listing;

public interface ConversationViewModel {
    Listing<Conversation> getConversations(String searchKey);

    /**
     * Takes the caller's continuation; the result comes back as a plain Object.
     */
    Object refreshConversations(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    void release();
}

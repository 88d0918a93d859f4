/*
 * Combines Dismissible with IndexedItemListener over Conversation entities, and adds argument-free
 * notifications for retrying a conversation load and for an empty result.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.entity.Conversation;

import app.ui.callbacks.IndexedItemListener;
import app.common.Dismissible;

public interface ConversationStateListener extends Dismissible,
        IndexedItemListener<Conversation> {
    void onConversationsRetry();
    void onConversationsEmpty();
}

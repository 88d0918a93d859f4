/*
 * TextCallback that also reports an opened Conversation entity to its implementer.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.TextCallback;
import app.obrabex.datainterfaces.entity.Conversation;

public interface ConversationListener extends TextCallback {
    void onConversationOpened(Conversation conversation);
}

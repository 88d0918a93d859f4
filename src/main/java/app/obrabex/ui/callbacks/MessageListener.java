/*
 * Indexed, dismissible listener over Message entities that adds read and delete notifications and
 * a request to load the first page.
 */
package app.obrabex.ui.callbacks;

import app.obrabex.datainterfaces.entity.Message;

import app.ui.callbacks.IndexedItemListener;
import app.common.Dismissible;

public interface MessageListener extends IndexedItemListener<Message>, Dismissible {

    void onMessageRead();
    void onMessageDeleted();
    void loadFirstPage();
}

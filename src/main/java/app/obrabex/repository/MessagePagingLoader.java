/*
 * Declares loading of one message page from two ids, a text, a count and an entity Message; the
 * result reaches a PageInfo callback and the other callback takes the models Message type.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.entity.Message;
import app.obrabex.datainterfaces.models.PageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MessagePagingLoader {
    void loadMessagePage(int firstId, int secondId, String text, int count, Message message, Function1<? super PageInfo, Unit> onSuccess, Function1<? super app.obrabex.datainterfaces.models.Message, Unit> onError);
}

package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Listing;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.NotificationOutput;

public interface NotificationViewModel {
    Listing<NotificationOutput> getNotifications();

    /**
     * Reports only through callbacks: onComplete carries no value, and failures arrive as a
     * Message.
     */
    Object sendMessage(
            q.r.b.l_2<? super Boolean, q.m> onLoading,
            q.r.b.a<q.m> onComplete,
            q.r.b.l_2<? super Message, q.m> onError,
            int id,
            q.p.d<? super q.m> $completion
            );
}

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
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onLoading,
            kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
            kotlin.jvm.functions.Function1<? super Message, kotlin.Unit> onError,
            int id,
            kotlin.coroutines.Continuation<? super kotlin.Unit> $completion
            );
}

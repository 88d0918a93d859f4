package app.obrabex.repository;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.NotificationUnreadCount;
import app.obrabex.datainterfaces.models.SelfUserOutput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Also inherits NotificationChannelManager's members, so an implementation must provide those as
 * well.
 */
public interface NotificationRepository extends NotificationChannelManager {
    Object fetchNotificationProfile(Function1<? super Boolean, Unit> onLoading, Function1<? super SelfUserOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    Object fetchUnreadCount(Function1<? super Boolean, Unit> onLoading, Function1<? super NotificationUnreadCount, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    /**
     * Data-binding loading flag, kept alongside the per-call onLoading callbacks.
     */
    ObservableBoolean getLoadingState();

    LiveData<Integer> observeUnreadCount();
}

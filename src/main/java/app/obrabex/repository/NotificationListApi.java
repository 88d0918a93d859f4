package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.NotificationInput;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface NotificationListApi {
	/**
	 * Items come back as NotificationInput, the same type NotificationSubmitApi sends.
	 */
	Object loadNotifications(Function1<? super Boolean, Unit> onLoading, Function1<? super List<NotificationInput>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.NotificationInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface NotificationSubmitApi {
	/**
	 * Suspend call that returns nothing useful; success and failure are reported only through
	 * onSuccess and onError.
	 */
	Object submitNotification(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, NotificationInput notificationInput, Continuation<? super Unit> continuation);
}

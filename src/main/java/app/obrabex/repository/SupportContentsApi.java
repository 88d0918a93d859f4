package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SupportContents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SupportContentsApi {
	void close();
	void dismiss();
	/**
	 * Synchronous check; only loadSupportContents suspends and reports through callbacks.
	 */
	boolean isAvailable();
	Object loadSupportContents(Function1<? super Boolean, Unit> onLoading, Function1<? super SupportContents, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

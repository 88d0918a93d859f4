package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AuthStateApi {
	/**
	 * Synchronous checks, unlike logout and sendVerification, which suspend and report through
	 * callbacks.
	 */
	boolean isLoggedIn();
	boolean isVerified();
	Object logout(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
	Object sendVerification(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

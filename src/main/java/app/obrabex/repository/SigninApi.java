package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SigninInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SigninApi {
	/**
	 * Suspend function in compiled form, so results arrive through the callbacks, not the returned
	 * Object.
	 */
	Object signIn(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, SigninInput signinInput, Continuation<? super Unit> continuation);
}

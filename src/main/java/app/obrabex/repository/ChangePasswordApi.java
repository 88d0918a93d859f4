package app.obrabex.repository;

import app.obrabex.datainterfaces.models.ChangePasswordWithoutCode;
import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ChangePasswordApi {
	/**
	 * Unlike most calls here, success also delivers a Message, so onSuccess and onError share a
	 * payload type.
	 */
	Object changePasswordWithoutCode(Function1<? super Boolean, Unit> onLoading, Function1<? super Message, Unit> onSuccess, Function1<? super Message, Unit> onError, ChangePasswordWithoutCode changePasswordWithoutCode, Continuation<? super Unit> continuation);
}

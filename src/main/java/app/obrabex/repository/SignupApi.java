package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Country;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SignupInput;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SignupApi {
	/**
	 * Suspend call; the loaded country list goes to onSuccess, and failures go to onError as a
	 * Message.
	 */
	Object loadCountries(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Country>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
	/**
	 * Success carries no value and only signals completion.
	 */
	Object signUp(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, SignupInput signupInput, Continuation<? super Unit> continuation);
}

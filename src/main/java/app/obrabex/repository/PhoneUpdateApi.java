package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Country;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.PhoneUpdatePinInput;
import app.obrabex.datainterfaces.models.SelfUserOutput;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every call here is a suspend function that reports through onLoading, onSuccess and onError.
 */
public interface PhoneUpdateApi {
	Object loadCountries(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Country>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
	Object loadSelfUser(Function1<? super Boolean, Unit> onLoading, Function1<? super SelfUserOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
	/**
	 * Only updatePhone completes without a payload; the two loaders pass their results to
	 * onSuccess.
	 */
	Object updatePhone(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, PhoneUpdatePinInput phoneUpdatePinInput, Continuation<? super Unit> continuation);
}

package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.Nationality;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface NationalityApi {
	/**
	 * Suspend call; the nationality list goes to onSuccess, and failures go to onError.
	 */
	Object loadNationalities(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Nationality>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

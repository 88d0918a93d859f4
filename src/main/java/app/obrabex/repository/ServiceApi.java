package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.Service;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ServiceApi {
	/**
	 * query is sent with the request, and the resulting services arrive as a list in onSuccess.
	 */
	Object loadServices(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Service>, Unit> onSuccess, Function1<? super Message, Unit> onError, String query, Continuation<? super Unit> continuation);
}

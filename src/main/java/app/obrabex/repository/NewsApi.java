package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.NewsOutput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface NewsApi {
	/**
	 * page chooses which page is loaded, and the result arrives in onSuccess.
	 */
	Object loadNews(Function1<? super Boolean, Unit> onLoading, Function1<? super NewsOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, int page, Continuation<? super Unit> continuation);
	/**
	 * Refresh reports only completion, with no payload.
	 */
	Object refreshNews(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SupportQuestion;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SupportQuestionApi {
	/**
	 * Suspend call; the question list goes to onSuccess, and failures go to onError as a Message.
	 */
	Object loadSupportQuestions(Function1<? super Boolean, Unit> onLoading, Function1<? super List<SupportQuestion>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

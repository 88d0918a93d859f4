package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.Question;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface QuestionRepository {
    /**
     * Suspend call; success delivers the whole List of Question items at once.
     */
    Object fetchQuestions(Function1<? super Boolean, Unit> onLoading, Function1<? super List<Question>, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

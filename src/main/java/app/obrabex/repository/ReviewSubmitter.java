package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.ReviewInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ReviewSubmitter {
    /**
     * Suspend function; onSuccess takes no argument, so success carries no data back to the
     * caller.
     */
    Object submitReview(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, ReviewInput reviewInput, Continuation<? super Unit> continuation);
}

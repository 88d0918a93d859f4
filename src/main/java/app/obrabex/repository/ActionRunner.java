package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ActionRunner {
    /**
     * Takes no input; success carries no value, so only onLoading and onError receive data.
     */
    Object performAction(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);
}

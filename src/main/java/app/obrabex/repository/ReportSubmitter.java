package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.ReportInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ReportSubmitter {
    /**
     * Suspend function; success delivers no value, while failure delivers a Message to onError.
     */
    Object submitReport(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, ReportInput reportInput, Continuation<? super Unit> continuation);
}

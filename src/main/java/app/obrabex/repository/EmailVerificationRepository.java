package app.obrabex.repository;

import app.obrabex.datainterfaces.models.EmailUpdatePinInput;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SelfUserOutput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface EmailVerificationRepository {
    Object fetchSelfUser(Function1<? super Boolean, Unit> onLoading, Function1<? super SelfUserOutput, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    /**
     * Success carries no value, unlike fetchSelfUser, which delivers a SelfUserOutput; the
     * EmailUpdatePinInput goes before the Continuation.
     */
    Object requestEmailUpdatePin(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, EmailUpdatePinInput emailUpdatePinInput, Continuation<? super Unit> continuation);
}

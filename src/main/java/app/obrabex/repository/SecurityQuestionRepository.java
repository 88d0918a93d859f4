package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SecretQuestion;
import app.obrabex.datainterfaces.models.VerifyFromInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SecurityQuestionRepository {
    /**
     * Suspend call delivering a SecretQuestion on success; verifyIdentity below takes a
     * VerifyFromInput and reports success with no value.
     */
    Object fetchSecretQuestion(Function1<? super Boolean, Unit> onLoading, Function1<? super SecretQuestion, Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    Object verifyIdentity(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, VerifyFromInput verifyFromInput, Continuation<? super Unit> continuation);
}

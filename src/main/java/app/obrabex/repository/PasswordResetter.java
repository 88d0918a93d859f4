package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.ResetPasswordInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface PasswordResetter {
    /**
     * Both success and error deliver a Message, so the two callbacks share one parameter type.
     */
    Object resetPassword(Function1<? super Boolean, Unit> onLoading, Function1<? super Message, Unit> onSuccess, Function1<? super Message, Unit> onError, ResetPasswordInput resetPasswordInput, Continuation<? super Unit> continuation);
}

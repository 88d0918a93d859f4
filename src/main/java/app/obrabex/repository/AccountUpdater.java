package app.obrabex.repository;

import app.obrabex.datainterfaces.models.ChangeEmailInput;
import app.obrabex.datainterfaces.models.ChangePhoneInput;
import app.obrabex.datainterfaces.models.ConfirmEmailInput;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.VerifyPhoneInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each method is a Kotlin suspend function: onLoading gets a Boolean, onSuccess carries no value,
 * onError gets a Message, and the Continuation comes last.
 */
public interface AccountUpdater {
    Object changeEmail(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, ChangeEmailInput changeEmailInput, Continuation<? super Unit> continuation);

    /**
     * Unlike the other operations, the phone-code request and the email-code resend take no input
     * model.
     */
    Object requestPhoneCode(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    Object resendEmailCode(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, Continuation<? super Unit> continuation);

    Object verifyPhone(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, VerifyPhoneInput verifyPhoneInput, Continuation<? super Unit> continuation);

    Object changePhone(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, ChangePhoneInput changePhoneInput, Continuation<? super Unit> continuation);

    Object confirmEmail(Function1<? super Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<? super Message, Unit> onError, ConfirmEmailInput confirmEmailInput, Continuation<? super Unit> continuation);
}

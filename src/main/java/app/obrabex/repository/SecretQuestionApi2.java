package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.SecretQuestion;
import app.obrabex.datainterfaces.models.SecretQuestionInput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SecretQuestionApi2 {
	/**
	 * Create and update take the same input type, and both pass the resulting SecretQuestion to
	 * onSuccess.
	 */
	Object createSecretQuestion(Function1<? super Boolean, Unit> onLoading, Function1<? super SecretQuestion, Unit> onSuccess, Function1<? super Message, Unit> onError, SecretQuestionInput secretQuestionInput, Continuation<? super Unit> continuation);
	Object updateSecretQuestion(Function1<? super Boolean, Unit> onLoading, Function1<? super SecretQuestion, Unit> onSuccess, Function1<? super Message, Unit> onError, SecretQuestionInput secretQuestionInput, Continuation<? super Unit> continuation);
}

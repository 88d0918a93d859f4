/*
 * Single-argument callback that casts its argument to String and shows it as a toast on the owning
 * SecretQuestionFragment; an argument that is not a String throws ClassCastException.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageAction extends Lambda implements Function1 {

    public final Object invoke(Object arg) {
        String message = (String)arg;
        owner.showToast(message);
        return Unit.INSTANCE;
    }

    public ErrorMessageAction(SecretQuestionFragment secretQuestionFragment) {
        super(1);
        this.owner = secretQuestionFragment;
    }

    public final SecretQuestionFragment owner;

}

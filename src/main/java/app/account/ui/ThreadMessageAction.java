/*
 * Single-argument callback that casts its argument to Message, reads the message text and shows it
 * as a toast through the outer object held by its ThreadOwner, returning Unit.
 */
package app.account.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadMessageAction extends Lambda implements Function1 {

    public final Object invoke(Object arg) {
        Message message = (Message)arg;
        ThreadOwner threadOwner = this.owner;
        String text = message.getMessage();
        threadOwner.outer.showToast(text);
        return Unit.INSTANCE;
    }

    public ThreadMessageAction(ThreadOwner threadOwner) {
        super(1);
        this.owner = threadOwner;
    }

    public final ThreadOwner owner;
}

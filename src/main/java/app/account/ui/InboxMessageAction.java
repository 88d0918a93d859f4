/*
 * Single-argument callback that casts its argument to Message, takes the message text and shows it
 * as a toast through the outer object of its InboxOwner, returning Unit.
 */
package app.account.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InboxMessageAction extends Lambda implements Function1 {

    public final Object invoke(Object arg) {
        Message message = (Message)arg;
        InboxOwner inboxOwner = this.owner;
        String text = message.getMessage();
        inboxOwner.outer.showToast(text);
        return Unit.INSTANCE;
    }

    public InboxMessageAction(InboxOwner inboxOwner) {
        super(1);
        this.owner = inboxOwner;
    }

    public final InboxOwner owner;
}

/*
 * Error callback tied to a ShareFragmentHolder: it casts its argument to Message and shows the
 * message text through the holder's ShareFragment.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

public final class InboxMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ShareFragmentHolder owner;

    public InboxMessageHandler(ShareFragmentHolder shareFragmentHolder) {
        super(1);
        this.owner = shareFragmentHolder;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
        // The holder's fragment field must be set by the time this callback fires.
        this.owner.fragment.showError(message.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

/**
 * Shows the text of a Message on the ShareFragment through showError.
 */
public final class InboxMessageHandler extends q.r.c.k_2 implements q.r.b.l_2 {
    public final ShareFragmentHolder owner;

    public InboxMessageHandler(ShareFragmentHolder shareFragmentHolder) {
        super(1);
        this.owner = shareFragmentHolder;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        // Anything but a Message fails this cast, and only getMessage() is displayed.
        Message message = (Message) obj;
        q.r.c.j.e(message, "it");
        this.owner.fragment.showError(message.getMessage());
        return q.m.a;
    }
}

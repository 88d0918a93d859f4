package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

/**
 * Shows a Message's text on the job fragment through showError.
 */
public final class FeedMessageHandler extends q.r.c.k_2 implements q.r.b.l_2 {
    public final JobFragmentHolder owner;

    public FeedMessageHandler(JobFragmentHolder jobFragmentHolder) {
        super(1);
        this.owner = jobFragmentHolder;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        // A non-Message argument fails this cast.
        Message message = (Message) obj;
        q.r.c.j.e(message, "it");
        this.owner.fragment.showError(message.getMessage());
        return q.m.a;
    }
}

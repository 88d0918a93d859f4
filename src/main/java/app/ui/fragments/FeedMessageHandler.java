/*
 * Error callback tied to a JobFragmentHolder: it casts its argument to Message and shows the
 * message text through the holder's fragment.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.Message;

public final class FeedMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final JobFragmentHolder owner;

    public FeedMessageHandler(JobFragmentHolder jobFragmentHolder) {
        super(1);
        this.owner = jobFragmentHolder;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        Message message = (Message) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
        // Goes through the holder's fragment field, so that field must be set by the time the
        // callback fires.
        this.owner.fragment.showError(message.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}

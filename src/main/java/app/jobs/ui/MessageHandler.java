/*
 * The error callback for the offer type fragment. It takes a Message and shows its text through
 * the fragment's showMessage.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageHandler extends Lambda<Unit> implements Function1<Message, Unit> {
    public final OfferTypeFragment owner;

    public MessageHandler(OfferTypeFragment offerTypeFragment) {
        super(1);
        this.owner = offerTypeFragment;
    }

    @Override
    public Unit invoke(Message obj) {
        Message message = (Message) obj;
        // A null Message throws NullPointerException here, before anything is shown.
        Intrinsics.checkNotNullParameter(message, "it");
        this.owner.showMessage(message.getMessage());
        return Unit.INSTANCE;
    }
}

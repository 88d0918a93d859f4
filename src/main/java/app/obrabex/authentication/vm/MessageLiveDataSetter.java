/*
 * Kotlin one-argument function object that stores each Message it receives in the message field of
 * the IDBadgesViewModel given at construction, via setValue, then returns Unit.
 */
package app.obrabex.authentication.vm;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageLiveDataSetter extends Lambda<Unit> implements Function1<Message, Unit> {

    public final IDBadgesViewModel owner;

    public MessageLiveDataSetter(IDBadgesViewModel viewModel) {
        super(1);
        this.owner = viewModel;
    }

    @Override
    public Unit invoke(Message value) {
        // No unboxing occurs here, so a null Message reaches setValue unchanged.
        Message message = (Message) value;
        this.owner.message.setValue(message);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a Kotlin Function1 that receives a models Message and does nothing with it, exposed as one
 * shared INSTANCE.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpMessageCallbackThree extends Lambda implements Function1 {
    public static final NoOpMessageCallbackThree INSTANCE = new NoOpMessageCallbackThree();

    public NoOpMessageCallbackThree() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Message argument makes this cast throw ClassCastException; null passes the cast,
        // so the call returns Unit.
        invoke((Message) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Message message) {
        // Ignores the message.
    }
}

/*
 * Holds a one-argument Kotlin function that takes a models Message and discards it, shared through
 * the static INSTANCE field.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpMessageCallbackTwo extends Lambda implements Function1 {
    public static final NoOpMessageCallbackTwo INSTANCE = new NoOpMessageCallbackTwo();

    public NoOpMessageCallbackTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting anything other than a models Message throws ClassCastException; null passes the
        // cast, and the call yields Unit.
        invoke((Message) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Message message) {
        // Ignores the message.
    }
}

/*
 * Holds a one-argument Kotlin function that accepts a models Message and ignores it, shared
 * through one static INSTANCE.
 */
package app.obrabex.repository;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpMessageCallback extends Lambda implements Function1 {
    public static final NoOpMessageCallback INSTANCE = new NoOpMessageCallback();

    public NoOpMessageCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a models Message throws ClassCastException; null passes the
        // cast, and Unit returns.
        invoke((Message) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Message message) {
        // Ignores the message.
    }
}

/*
 * A one-argument Kotlin function object that ignores the message passed to it and returns Unit;
 * INSTANCE is the shared no-op instance.
 */
package app.obrabex.home.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageClickAction extends Lambda implements Function1 {
    public static final MessageClickAction INSTANCE = new MessageClickAction();

    @Override
    public Object invoke(Object message) {
        return Unit.INSTANCE;
    }

    public MessageClickAction() {
        super(1);
    }
}

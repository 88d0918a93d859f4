/*
 * A one-argument callback that ignores its argument, whatever its type and even if null, and
 * returns Unit. The shared INSTANCE is reused.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageNoopAction extends Lambda implements Function1 {
    public final static MessageNoopAction INSTANCE = new MessageNoopAction();

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public MessageNoopAction() {
        super(1);
    }
}

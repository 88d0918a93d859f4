/*
 * A reusable one-argument callback that discards any argument, including null, and returns Unit
 * without side effects.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageNoopAction2 extends Lambda implements Function1 {
    public final static MessageNoopAction2 INSTANCE = new MessageNoopAction2();

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public MessageNoopAction2() {
        super(1);
    }

}

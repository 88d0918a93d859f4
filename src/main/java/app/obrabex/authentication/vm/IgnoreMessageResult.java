/*
 * Kotlin one-argument no-op: it drops its argument and returns Unit. Having no state, it is
 * exposed as one shared static instance.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreMessageResult extends Lambda implements Function1 {

    public static final IgnoreMessageResult instance = new IgnoreMessageResult();

    public IgnoreMessageResult() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

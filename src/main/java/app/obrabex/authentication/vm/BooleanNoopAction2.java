/*
 * A shared one-argument callback that takes a Boolean, discards it and returns Unit. Passing null
 * or another type makes the cast throw.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoopAction2 extends Lambda implements Function1 {
    public static final BooleanNoopAction2 INSTANCE = new BooleanNoopAction2();

    public BooleanNoopAction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

}

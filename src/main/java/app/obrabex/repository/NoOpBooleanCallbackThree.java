/*
 * Holds a one-argument Kotlin function that accepts a Boolean and drops it, shared through the
 * static INSTANCE field.
 */
package app.obrabex.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallbackThree extends Lambda implements Function1 {
    public static final NoOpBooleanCallbackThree INSTANCE = new NoOpBooleanCallbackThree();

    public NoOpBooleanCallbackThree() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast and unboxing throw for a null or non-Boolean argument; a Boolean always
        // produces Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        // Ignores the value.
    }
}

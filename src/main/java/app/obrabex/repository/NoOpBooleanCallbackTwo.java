/*
 * Holds a Kotlin Function1 that takes a Boolean and ignores it, with one shared INSTANCE for
 * callers.
 */
package app.obrabex.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallbackTwo extends Lambda implements Function1 {
    public static final NoOpBooleanCallbackTwo INSTANCE = new NoOpBooleanCallbackTwo();

    public NoOpBooleanCallbackTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument throws at this cast or unboxing; otherwise Unit is
        // returned.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        // Ignores the value.
    }
}

/*
 * Holds a one-argument Kotlin function that accepts a Boolean and discards it, shared through one
 * static INSTANCE.
 */
package app.obrabex.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallback extends Lambda implements Function1 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws if obj is null or not a Boolean; otherwise the call always yields Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        // Ignores the value.
    }
}

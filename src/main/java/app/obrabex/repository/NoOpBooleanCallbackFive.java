/*
 * Holds a one-argument Kotlin function that takes a Boolean and ignores it, reached through the
 * shared INSTANCE.
 */
package app.obrabex.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallbackFive extends Lambda implements Function1 {
    public static final NoOpBooleanCallbackFive INSTANCE = new NoOpBooleanCallbackFive();

    public NoOpBooleanCallbackFive() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument makes this cast or unboxing throw; any Boolean returns
        // Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        // Ignores the value.
    }
}

/*
 * Holds a Kotlin Function1 that receives a Boolean and does nothing with it, exposed as one static
 * INSTANCE.
 */
package app.obrabex.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanCallbackFour extends Lambda implements Function1 {
    public static final NoOpBooleanCallbackFour INSTANCE = new NoOpBooleanCallbackFour();

    public NoOpBooleanCallbackFour() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing a null argument or casting a non-Boolean throws here; every Boolean ends in
        // Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
        // Ignores the value.
    }
}

/*
 * Holds a Kotlin Function1 that receives a List and does nothing, shared through the static
 * INSTANCE field.
 */
package app.obrabex.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpListCallbackTwo extends Lambda implements Function1 {
    public static final NoOpListCallbackTwo INSTANCE = new NoOpListCallbackTwo();

    public NoOpListCallbackTwo() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting a non-List throws ClassCastException; a null argument passes the cast, and the
        // call yields Unit.
        invoke((List<?>) ((List) obj));
        return Unit.INSTANCE;
    }

    public final void invoke(List<?> list) {
        // Ignores the list.
    }
}

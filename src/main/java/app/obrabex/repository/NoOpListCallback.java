/*
 * Holds a one-argument Kotlin function that accepts a List and ignores it, shared through one
 * static INSTANCE.
 */
package app.obrabex.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpListCallback extends Lambda implements Function1 {
    public static final NoOpListCallback INSTANCE = new NoOpListCallback();

    public NoOpListCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-List argument throws ClassCastException here; null passes the cast and is ignored,
        // so Unit returns.
        invoke((List<?>) ((List) obj));
        return Unit.INSTANCE;
    }

    public final void invoke(List<?> list) {
        // Ignores the list.
    }
}

/*
 * A one-argument Kotlin function object that ignores its argument and returns Unit; the shared
 * INSTANCE serves as a no-op callback.
 */
package app.obrabex.home.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoreFunction extends Lambda implements Function1 {
    public static final BooleanIgnoreFunction INSTANCE = new BooleanIgnoreFunction();

    public BooleanIgnoreFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

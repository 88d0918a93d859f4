/*
 * Stateless Kotlin one-argument function that ignores its argument and returns Unit. Its shared
 * instance serves as a reusable no-op Function1.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardBooleanResult extends Lambda implements Function1 {

    public static final DiscardBooleanResult instance = new DiscardBooleanResult();

    public DiscardBooleanResult() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

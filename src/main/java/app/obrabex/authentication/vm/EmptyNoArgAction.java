/*
 * Stateless Kotlin function taking no arguments that does nothing and returns Unit. The static
 * instance serves as a shared no-op Function0.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyNoArgAction extends Lambda implements Function0 {

    public static final EmptyNoArgAction instance = new EmptyNoArgAction();

    public EmptyNoArgAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Shared one-argument function that unboxes a Boolean and returns Unit without any other effect.
 */
package app.obrabex.profilesettings.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanSecond extends Lambda implements Function1 {
    public static final IgnoreBooleanSecond INSTANCE = new IgnoreBooleanSecond();

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

    public IgnoreBooleanSecond() {
        super(1);
    }
}

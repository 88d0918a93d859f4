/*
 * Shared one-argument function that unboxes a Boolean and returns Unit without any other effect.
 */
package app.obrabex.profilesettings.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanFirst extends Lambda implements Function1 {
    public static final IgnoreBooleanFirst INSTANCE = new IgnoreBooleanFirst();

    public IgnoreBooleanFirst() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws NullPointerException for null and the cast fails for a non-Boolean.
        boolean it = ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}

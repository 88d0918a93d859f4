/*
 * Shared no-argument function whose invoke returns Unit and does nothing else; INSTANCE is the one
 * object callers share.
 */
package app.obrabex.profilesettings.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionSecond extends Lambda implements Function0 {
    public static final NoOpActionSecond INSTANCE = new NoOpActionSecond();

    public NoOpActionSecond() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

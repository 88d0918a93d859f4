/*
 * Shared no-argument function whose invoke returns Unit and does nothing else; INSTANCE is the one
 * object callers share.
 */
package app.obrabex.profilesettings.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionFirst extends Lambda implements Function0 {
    public static final NoOpActionFirst INSTANCE = new NoOpActionFirst();

    public NoOpActionFirst() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

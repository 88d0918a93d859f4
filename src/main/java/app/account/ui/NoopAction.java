/*
 * No-argument callback with an empty body that returns Unit; the shared INSTANCE avoids creating
 * new copies.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {

    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }
}

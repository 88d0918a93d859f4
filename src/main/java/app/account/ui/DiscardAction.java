/*
 * No-argument callback that does nothing and returns Unit; the shared INSTANCE can be reused
 * wherever an empty action is required.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiscardAction extends Lambda implements Function0 {

    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public DiscardAction() {
        super(0);
    }

    public static final DiscardAction INSTANCE = new DiscardAction();
}

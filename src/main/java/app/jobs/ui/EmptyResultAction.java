/*
 * A no-argument callback that does nothing and returns Unit; the shared instance gives callers a
 * no-op without a new allocation.
 */
package app.jobs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultAction extends Lambda implements Function0 {
    public static final EmptyResultAction instance = new EmptyResultAction();

    public EmptyResultAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

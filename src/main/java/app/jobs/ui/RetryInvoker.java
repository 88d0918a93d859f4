package app.jobs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that reruns the fragment's retry and always returns Unit.
 */
public final class RetryInvoker extends Lambda implements Function0 {
    public final NotificationsFragment owner;

    public RetryInvoker(NotificationsFragment notificationsFragment) {
        super(0);
        this.owner = notificationsFragment;
    }

    @Override
    public Object invoke() {
        this.owner.retry();
        return Unit.INSTANCE;
    }
}

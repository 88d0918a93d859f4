/*
 * A no-argument callback that dismisses the notifications fragment when it is invoked.
 */
package app.jobs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final NotificationsFragment owner;

    public RetryInvoker(NotificationsFragment notificationsFragment) {
        super(0);
        this.owner = notificationsFragment;
    }

    @Override
    public Unit invoke() {
        // No retry takes place here; the only effect is the dismiss.
        this.owner.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback for CancelJobAction that calls onToggled(true) on the host's job detail
 * listener. It does nothing when no listener is attached.
 */
package app.jobs.ui;

import app.obrabex.ui.callbacks.JobDetailListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingShowAction extends Lambda implements Function0 {
    public final CancelJobAction owner;

    public LoadingShowAction(CancelJobAction cancelJobAction) {
        super(0);
        this.owner = cancelJobAction;
    }

    @Override
    public Object invoke() {
        JobDetailListener jobDetailListener = this.owner.confirmAction.host.this$0.listener;
        if (jobDetailListener != null) {
            jobDetailListener.onToggled(true);
        }
        return Unit.INSTANCE;
    }
}

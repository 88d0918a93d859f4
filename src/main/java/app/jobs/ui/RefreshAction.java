/*
 * A no-argument callback for JobActionHandler. It reports an update to the host's job detail
 * listener through notifyUpdated and then calls onMapLoaded.
 */
package app.jobs.ui;

import app.binding.BindingAdapters;
import app.obrabex.ui.callbacks.JobDetailListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final JobActionHandler owner;

    public RefreshAction(JobActionHandler jobActionHandler) {
        super(0);
        this.owner = jobActionHandler;
    }

    @Override
    public Object invoke() {
        JobDetailListener jobDetailListener = this.owner.this$0.listener;
        if (jobDetailListener != null) {
            // The arguments false, 1 and null are passed to notifyUpdated as they are.
            BindingAdapters.notifyUpdated(jobDetailListener, false, 1, null);
        }
        // The listener is read again for the second call, so each call is skipped on its own when
        // the listener is null.
        JobDetailListener jobDetailListener2 = this.owner.this$0.listener;
        if (jobDetailListener2 != null) {
            jobDetailListener2.onMapLoaded();
        }
        return Unit.INSTANCE;
    }
}

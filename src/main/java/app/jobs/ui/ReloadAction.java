package app.jobs.ui;

import app.obrabex.ui.callbacks.JobDetailListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final AcceptJobAction owner;

    public ReloadAction(AcceptJobAction acceptJobAction) {
        super(0);
        this.owner = acceptJobAction;
    }

    @Override
    public Object invoke() {
        // The listener is read and null-checked twice, so each call is skipped on its own, and
        // onToggled(false) (the tabs refresh, the detail stays) always runs before onMapLoaded.
        JobDetailListener jobDetailListener = this.owner.owner.this$0.listener;
        if (jobDetailListener != null) {
            jobDetailListener.onToggled(false);
        }
        JobDetailListener jobDetailListener2 = this.owner.owner.this$0.listener;
        if (jobDetailListener2 != null) {
            jobDetailListener2.onMapLoaded();
        }
        return Unit.INSTANCE;
    }
}

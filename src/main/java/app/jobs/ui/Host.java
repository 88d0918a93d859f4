/*
 * Kotlin no-argument function object whose invoke starts one app settings load on the detail
 * fragment's view model and returns Unit.
 */
package app.jobs.ui;

import app.ui.common.ViewBindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The job detail menu's Cancel and Delete: loads the app settings (for the cancellation fee), then
 * CancelConfirmAction asks with wording by the job's status; an error shows its message.
 */
public final class Host extends Lambda<Unit> implements Function0<Unit> {
    public final JobDetailFragment this$0;

    public Host(JobDetailFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke() {
        // Both actions get this Host and reach the fragment through this$0; the progress listener
        // comes from the same fragment.
        JobDetailFragment.getViewModel(this$0).loadAppSettings(ViewBindingsKt.loadingProgressListener(this$0),
                new CancelConfirmAction(this), new ShowMessageAction(this));
        return Unit.INSTANCE;
    }
}

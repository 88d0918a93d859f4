/*
 * Success callback on PaymentMethodsFragment: it hands the JobOutput it receives to the fragment's
 * JobActions listener, which shows it.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.JobOutput;
import app.profile.view.JobActions;

public final class JobOutputHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<JobOutput, kotlin.Unit> {
    public final PaymentMethodsFragment owner;

    public JobOutputHandler(PaymentMethodsFragment jobFragmentHolder) {
        super(1);
        this.owner = jobFragmentHolder;
    }

    @Override // q.r.b.l_2
    public kotlin.Unit invoke(JobOutput jobOutput) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobOutput, "it");
        JobActions jobActions = this.owner.getListener();
        // If no listener is attached, the JobOutput is dropped without any error and Unit is still
        // returned.
        if (jobActions != null) {
            jobActions.showJob(jobOutput);
        }
        return kotlin.Unit.INSTANCE;
    }
}

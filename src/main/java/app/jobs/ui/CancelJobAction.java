/*
 * Runs as the callback of the dialog built by CancelConfirmAction. It records a cancel event with
 * both the Google Analytics tracker and the Facebook event logger, then launches the job removal
 * on the detail view model's coroutine scope. Loading, success and error callbacks are built here
 * and passed to removeJobDetail. invoke returns without waiting for the removal to finish.
 */
package app.jobs.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.ui.common.ViewBindingsKt;
import app.obrabex.home.vm.JobDetailRemoverKt;
import app.obrabex.home.vm.JobDetailViewModel;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CancelJobAction extends Lambda implements Function0 {
  public final CancelConfirmAction confirmAction;

  public CancelJobAction(CancelConfirmAction confirmAction) {
    super(0);
    this.confirmAction = confirmAction;
  }

  @Override
  public Object invoke() {
    // Both events are sent before the removal starts, so they are recorded whether or not the
    // removal later succeeds.
    Tracker logger = confirmAction.host.this$0.getTracker();
    HitBuilders.EventBuilder bb = new HitBuilders.EventBuilder();
    bb.setCategory("Job");
    bb.setAction("cancel");
    bb.setLabel("job_cancel");
    logger.send(bb.build());

    AppEventsLogger holder = confirmAction.host.this$0.getLogger();
    Bundle bundle = BundleKt.bundleOf(
            new Pair<>("Category", "Job"),
            new Pair<>("Label", "job_cancel")
    );
    holder
            .logEvent("cancel", bundle);

    JobDetailViewModel this_$iv = JobDetailFragment.getViewModel(confirmAction.host.this$0);
    Function1<Boolean, Unit> onLoading = ViewBindingsKt.loadingProgressListener(confirmAction.host.this$0);

    LoadingShowAction onSuccess = new LoadingShowAction(this);
    ErrorHandler onError = new ErrorHandler(this);

    Objects.requireNonNull(this_$iv);
    Intrinsics.checkNotNullParameter(onLoading, "onLoading");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    Intrinsics.checkNotNullParameter(onError, "onError");
    // CoroutineStart.DEFAULT schedules the coroutine at once on the scope's context, and its
    // lifetime follows the view model scope, not this callback.
    BuildersKt.launch(
            this_$iv.scope,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (scope, continuation) -> JobDetailRemoverKt.removeJobDetail(this_$iv, onLoading, onSuccess, onError, continuation)
    );
    
    return Unit.INSTANCE;
  }
}

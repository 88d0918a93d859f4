package app.jobs.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.ui.common.ViewBindingsKt;
import app.obrabex.home.vm.JobDetailRemover;
import app.obrabex.home.vm.JobDetailViewModel2;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the user confirms. It first logs the cancel event to two trackers, then starts the
 * job removal through the detail view model.
 */
public final class CancelJobAction extends Lambda implements Function0 {
  public final CancelConfirmAction confirmAction;

  public CancelJobAction(CancelConfirmAction confirmAction) {
    super(0);
    this.confirmAction = confirmAction;
  }

  @Override
  public Object invoke() {
    n.i.a.c.b.h logger = confirmAction.host.this$0.getTracker();
    n.i.a.c.b.f_2 bb = new n.i.a.c.b.d();
    bb.a_4.put("&ec", "Job");
    bb.a_4.put("&ea", "cancel");
    bb.a_4.put("&el", "job_cancel");
    logger.s0(bb.a());

    n.h.h0.m holder = confirmAction.host.this$0.getLogger();
    Bundle bundle = BundleKt.bundleOf(
            new Pair<>("Category", "Job"),
            new Pair<>("Label", "job_cancel")
    );
    holder.a
            .d("cancel", bundle);

    // This is the same view model that CancelConfirmAction read the job status from.
    JobDetailViewModel2 this_$iv = JobDetailFragment.getViewModel(confirmAction.host.this$0);
    Function1<Boolean, Unit> onLoading = ViewBindingsKt.loadingProgressListener(confirmAction.host.this$0);

    // Both callbacks get this action as their outer reference.
    LoadingShowAction onSuccess = new LoadingShowAction(this);
    ErrorHandler onError = new ErrorHandler(this);

    Objects.requireNonNull(this_$iv);
    Intrinsics.checkNotNullParameter(onLoading, "onLoading");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    Intrinsics.checkNotNullParameter(onError, "onError");
    // The removal is started in the view model's scope with the loading, success and error
    // callbacks.
    f.a.h.F(
            this_$iv.scope,
            null,
            0,
            new JobDetailRemover(
                    this_$iv,
                    onLoading,
                    onSuccess,
                    onError,
                    null
            ),
            3,
            null
    );
    
    return Unit.INSTANCE;
  }
}

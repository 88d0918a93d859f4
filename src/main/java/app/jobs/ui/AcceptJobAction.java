/*
 * Handles the accept-job click on the job detail screen. invoke sends one analytics event to both
 * the tracker and the logger, then launches acceptAndStartJob in the view model's coroutine scope.
 * The owner's host (owner.this$0) supplies the tracker, logger, view model and loading listener.
 * ReloadAction and ErrorMessageHandler are built around this instance, so their callbacks reach
 * that same host.
 */
package app.jobs.ui;

import androidx.core.os.BundleKt;

import app.ui.common.ViewBindingsKt;
import app.obrabex.home.vm.AcceptAndStartJobCoroutineKt;
import app.obrabex.home.vm.JobDetailViewModel;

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

/**
 * Arity 0 is passed to Lambda because invoke takes no arguments.
 */
public final class AcceptJobAction extends Lambda implements Function0 {
    public final AcceptJobClickHandler owner;

    public AcceptJobAction(AcceptJobClickHandler acceptJobClickHandler) {
        super(0);
        this.owner = acceptJobClickHandler;
    }

    @Override
    public Object invoke() {
        // Track the event, then accept and start the job
        Tracker tracker = this.owner.this$0.getTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory("Job");
        eventBuilder.setAction("accept_job");
        eventBuilder.setLabel("job_accept_job");
        tracker.send(eventBuilder.build());
        // The same event goes to the logger: the action is the event name, and the category and
        // label go into a Bundle under the keys Category and Label.
        this.owner.this$0.getLogger().logEvent("accept_job", BundleKt.bundleOf(new Pair<>("Category", "Job"), new Pair<>("Label", "job_accept_job")));
        JobDetailViewModel viewModel = JobDetailFragment.getViewModel(this.owner.this$0);
        Function1<Boolean, Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.this$0);
        ReloadAction reloadAction = new ReloadAction(this);
        ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler(this);
        // These checks run before the launch, so a null view model or callback throws on the
        // calling thread rather than inside the coroutine.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoading");
        Intrinsics.checkNotNullParameter(reloadAction, "onSuccess");
        Intrinsics.checkNotNullParameter(errorMessageHandler, "onError");
        // Loading progress, ReloadAction on success and ErrorMessageHandler on error are all
        // handed to acceptAndStartJob, which is launched in the view model's scope.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AcceptAndStartJobCoroutineKt.acceptAndStartJob(viewModel, loadingProgressListener, reloadAction, errorMessageHandler, continuation));
        // launch returns at once, so the accept work carries on asynchronously after this returns
        // Unit.
        return Unit.INSTANCE;
    }
}

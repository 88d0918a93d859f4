/*
 * Starts a CV deletion through SkillListViewModel for a CvListFragment. invoke builds a progress
 * listener bound to the fragment, RefreshDataAction for success and FailureMessageHandler for
 * errors, and checks them for null. It then launches SkillDeleteCvContinuation on the view model's
 * scope and returns before the deletion finishes.
 */
package app.ui.fragments;

import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.vm.SkillDeleteCvContinuationKt;
import app.obrabex.profilesettings.vm.SkillListViewModel;

import java.util.Objects;

public final class LoadItemsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CvListFragment owner;

    public LoadItemsAction(CvListFragment cvListFragmentHolder) {
        super(0);
        this.owner = cvListFragmentHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        SkillListViewModel viewModel = this.owner.getViewModel();
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner);
        // Success invalidates the view model's data source; failure shows the error string on the
        // fragment.
        RefreshDataAction onSuccess = new RefreshDataAction(this);
        FailureMessageHandler onError = new FailureMessageHandler(this);
        // A missing view model fails here with NullPointerException, so nothing is launched.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        // The default start schedules the coroutine at once; if the scope is already cancelled,
        // the body and its callbacks do not run.
        kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SkillDeleteCvContinuationKt.SkillDeleteCvContinuation(viewModel, loadingProgressListener, onSuccess, onError, continuation));
        return kotlin.Unit.INSTANCE;
    }
}

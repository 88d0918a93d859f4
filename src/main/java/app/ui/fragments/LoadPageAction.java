/*
 * Deletes a portfolio item through PortfolioItemViewModel for a PortfolioItemFragment. invoke sets
 * up a progress listener, uses StopPlaybackAction as the success callback and ToastMessageHandler
 * as the error callback, and checks them for null. It then launches PortfolioDeleteContinuation on
 * the view model's scope without waiting for it.
 */
package app.ui.fragments;

import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.vm.PortfolioDeleteContinuationKt;
import app.obrabex.profilesettings.vm.PortfolioItemViewModel;

import java.util.Objects;

public final class LoadPageAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PortfolioItemFragment owner;

    public LoadPageAction(PortfolioItemFragment portfolioItemFragmentHolder) {
        super(0);
        this.owner = portfolioItemFragmentHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        PortfolioItemFragment fragment = this.owner;
        PortfolioItemViewModel viewModel = fragment.getViewModel();
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner);
        // On success StopPlaybackAction calls onAvatarClick on the fragment's listener; on failure
        // ToastMessageHandler shows the error string.
        StopPlaybackAction onSuccess = new StopPlaybackAction(this);
        ToastMessageHandler onError = new ToastMessageHandler(this);
        // Fails fast with NullPointerException if the fragment returned no view model, before
        // anything is launched.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoadingProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        // The coroutine is tied to the view model's scope, not to the fragment, so it is not bound
        // to this action's lifetime.
        kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PortfolioDeleteContinuationKt.PortfolioDeleteContinuation(viewModel, loadingProgressListener, onSuccess, onError, continuation));
        return kotlin.Unit.INSTANCE;
    }
}

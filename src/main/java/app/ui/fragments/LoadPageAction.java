package app.ui.fragments;

import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.vm.PortfolioDeleteContinuation;
import app.obrabex.profilesettings.vm.PortfolioItemViewModel;

import java.util.Objects;

/**
 * Starts PortfolioDeleteContinuation on the portfolio item view model, with progress, success and
 * error callbacks.
 */
public final class LoadPageAction extends q.r.c.k_2 implements q.r.b.a {
    public final PortfolioItemFragmentHolder owner;

    public LoadPageAction(PortfolioItemFragmentHolder portfolioItemFragmentHolder) {
        super(0);
        this.owner = portfolioItemFragmentHolder;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        PortfolioItemFragment fragment = this.owner.fragment;
        PortfolioItemFragment companion = PortfolioItemFragment.Companion;
        PortfolioItemViewModel viewModel = fragment.getViewModel();
        q.r.b.l_2<Boolean, q.m> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.fragment);
        StopPlaybackAction onSuccess = new StopPlaybackAction(this);
        ToastMessageHandler onError = new ToastMessageHandler(this);
        // A null view model throws NullPointerException here, before anything is handed to its
        // scope.
        Objects.requireNonNull(viewModel);
        q.r.c.j.e(loadingProgressListener, "onLoadingProgress");
        q.r.c.j.e(onSuccess, "onSuccess");
        q.r.c.j.e(onError, "onError");
        // Both callbacks hold this action and reach the fragment through owner.owner only when
        // they run.
        f.a.h.F(viewModel.scope, null, null, new PortfolioDeleteContinuation(viewModel, loadingProgressListener, onSuccess, onError, null), 3, null);
        return q.m.a;
    }
}

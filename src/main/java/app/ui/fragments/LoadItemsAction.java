package app.ui.fragments;

import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.vm.SkillDeleteCvContinuation;
import app.obrabex.profilesettings.vm.SkillListViewModel;

import java.util.Objects;

/**
 * Starts SkillDeleteCvContinuation on the CV list's SkillListViewModel. Success triggers a reload,
 * and errors are shown on the fragment.
 */
public final class LoadItemsAction extends q.r.c.k_2 implements q.r.b.a {
    public final CvListFragmentHolder owner;

    public LoadItemsAction(CvListFragmentHolder cvListFragmentHolder) {
        super(0);
        this.owner = cvListFragmentHolder;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        SkillListViewModel viewModel = CvListFragment.access$getViewModel(this.owner.fragment);
        q.r.b.l_2<Boolean, q.m> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.fragment);
        RefreshDataAction onSuccess = new RefreshDataAction(this);
        FailureMessageHandler onError = new FailureMessageHandler(this);
        // A null view model throws NullPointerException before the continuation is built.
        Objects.requireNonNull(viewModel);
        q.r.c.j.e(loadingProgressListener, "onLoading");
        q.r.c.j.e(onSuccess, "onSuccess");
        q.r.c.j.e(onError, "onError");
        // The callbacks keep a reference to this action and reach the fragment through owner when
        // they run.
        f.a.h.F(viewModel.scope, null, null, new SkillDeleteCvContinuation(viewModel, loadingProgressListener, onSuccess, onError, null), 3, null);
        return q.m.a;
    }
}

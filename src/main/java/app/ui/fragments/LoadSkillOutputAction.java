package app.ui.fragments;

import app.obrabex.datainterfaces.models.SkillOutput;
import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.vm.SkillDeleteContinuation;
import app.obrabex.profilesettings.vm.SkillListViewModel;

import java.util.Objects;

/**
 * Starts SkillDeleteContinuation for the currently selected skill, reloading the CV list on
 * success.
 */
public final class LoadSkillOutputAction extends q.r.c.k_2 implements q.r.b.a {
    public final CvSkillFragmentHolder owner;

    public LoadSkillOutputAction(CvSkillFragmentHolder cvSkillFragmentHolder) {
        super(0);
        this.owner = cvSkillFragmentHolder;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        SkillListViewModel viewModel = CvListFragment.access$getViewModel(this.owner.fragment);
        q.r.b.l_2<Boolean, q.m> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner.fragment);
        RefreshAfterSaveAction onSuccess = new RefreshAfterSaveAction(this);
        RetryMessageHandler onError = new RetryMessageHandler(this);
        // The selection is read once here, so later selection changes do not affect this launch.
        SkillOutput skill = this.owner.skillSelection.getSkill();
        Objects.requireNonNull(viewModel);
        q.r.c.j.e(loadingProgressListener, "onLoading");
        q.r.c.j.e(onSuccess, "onSuccess");
        q.r.c.j.e(onError, "onError");
        // When no skill is selected, the launch still happens with id -1 instead of stopping.
        f.a.h.F(viewModel.scope, null, null, new SkillDeleteContinuation(viewModel, loadingProgressListener, onSuccess, onError, skill != null ? skill.getId() : -1, null), 3, null);
        return q.m.a;
    }
}

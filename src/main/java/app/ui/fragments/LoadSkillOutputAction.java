/*
 * Deletes one skill through SkillListViewModel for a CvListFragment. invoke wires a progress
 * listener, RefreshAfterSaveAction for success and RetryMessageHandler for errors, and checks them
 * for null. It then launches SkillDeleteContinuation on the view model's scope with the skill's id
 * and returns without waiting.
 */
package app.ui.fragments;

import app.obrabex.datainterfaces.models.SkillOutput;
import app.ui.common.ViewBindingsKt;
import app.obrabex.profilesettings.vm.SkillDeleteContinuationKt;
import app.obrabex.profilesettings.vm.SkillListViewModel;

import java.util.Objects;

public final class LoadSkillOutputAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CvListFragment owner;
    /**
     * Skill to delete; it may be null, and then -1 is sent as the id.
     */
    public final SkillOutput skill;

    public LoadSkillOutputAction(CvListFragment cvSkillFragmentHolder, SkillOutput skill) {
        super(0);
        this.owner = cvSkillFragmentHolder;
        this.skill = skill;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        SkillListViewModel viewModel = this.owner.getViewModel();
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> loadingProgressListener = ViewBindingsKt.loadingProgressListener(this.owner);
        // Success invalidates the view model's data source; failure shows the error string on the
        // fragment.
        RefreshAfterSaveAction onSuccess = new RefreshAfterSaveAction(this);
        RetryMessageHandler onError = new RetryMessageHandler(this);
        SkillOutput skill = this.skill;
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingProgressListener, "onLoading");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        // The id is read when the coroutine runs: a skill with id 42 sends 42, and a null skill
        // sends -1.
        kotlinx.coroutines.BuildersKt.launch(viewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SkillDeleteContinuationKt.SkillDeleteContinuation(viewModel, loadingProgressListener, onSuccess, onError, skill != null ? skill.getId() : -1, continuation));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Success callback for LoadSkillOutputAction: after a skill is deleted, it invalidates the data
 * source held by the CvListFragment's view model.
 */
package app.ui.fragments;

public final class RefreshAfterSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LoadSkillOutputAction owner;

    public RefreshAfterSaveAction(LoadSkillOutputAction loadSkillOutputAction) {
        super(0);
        this.owner = loadSkillOutputAction;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        this.owner.owner.getViewModel().invalidateDataSource();
        return kotlin.Unit.INSTANCE;
    }
}

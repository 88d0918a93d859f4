/*
 * Error callback for LoadSkillOutputAction: it receives the error as a String and shows it on the
 * CvListFragment that owns the action.
 */
package app.ui.fragments;

public final class RetryMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoadSkillOutputAction owner;

    public RetryMessageHandler(LoadSkillOutputAction loadSkillOutputAction) {
        super(1);
        this.owner = loadSkillOutputAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        this.owner.owner.showError(str);
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.fragments;

/**
 * Error callback for LoadSkillOutputAction. Shows the received string on the CV list fragment.
 */
public final class RetryMessageHandler extends q.r.c.k_2 implements q.r.b.l_2 {
    public final LoadSkillOutputAction owner;

    public RetryMessageHandler(LoadSkillOutputAction loadSkillOutputAction) {
        super(1);
        this.owner = loadSkillOutputAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        // Non-String input fails this cast.
        String str = (String) obj;
        q.r.c.j.e(str, "it");
        this.owner.owner.fragment.showError(str);
        return q.m.a;
    }
}

package app.obrabex.authentication.vm;

public final class BooleanCallbackHandler extends q.r.c.k_2 implements q.r.b.l_2 {
    public final QuestionsViewModel owner;
    public final q.r.b.a onDone;

    public BooleanCallbackHandler(QuestionsViewModel questionsViewModel, q.r.b.a onDone) {
        super(1);
        this.owner = questionsViewModel;
        this.onDone = onDone;
    }

    /**
     * Passes the flag to setLoading before running onDone. A null value throws
     * NullPointerException when unboxed.
     */
    @Override
    public Object invoke(Object booleanValue) {
        owner.setLoading(((Boolean) booleanValue).booleanValue());
        onDone.invoke();
        return q.m.a;
    }
}

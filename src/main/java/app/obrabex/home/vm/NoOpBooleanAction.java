package app.obrabex.home.vm;

public final class NoOpBooleanAction extends q.r.c.k_2 implements q.r.b.l_2 {
    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        // Unboxing throws on a null or non-Boolean argument; otherwise the value is ignored.
        return q.m.a;
    }

    public NoOpBooleanAction() {
        super(1);
    }

    public static final app.obrabex.home.vm.NoOpBooleanAction INSTANCE;

    static {
        NoOpBooleanAction instance = new NoOpBooleanAction();
        INSTANCE = instance;
    }
}

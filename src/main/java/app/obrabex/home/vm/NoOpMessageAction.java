package app.obrabex.home.vm;

import app.obrabex.datainterfaces.models.Message;

public final class NoOpMessageAction extends q.r.c.k_2 implements q.r.b.l_2 {
    @Override
    public Object invoke(Object value) {
        // A non-Message argument throws ClassCastException; the message itself is otherwise
        // ignored.
        q.r.c.j.e((Message) value, "it");
        return q.m.a;
    }

    public NoOpMessageAction() {
        super(1);
    }

    public static final app.obrabex.home.vm.NoOpMessageAction INSTANCE;

    static {
        NoOpMessageAction instance = new NoOpMessageAction();
        INSTANCE = instance;
    }
}

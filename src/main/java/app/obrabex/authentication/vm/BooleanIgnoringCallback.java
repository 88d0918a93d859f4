package app.obrabex.authentication.vm;

/**
 * Unboxes the value and discards it. A null value throws NullPointerException.
 */
public final class BooleanIgnoringCallback extends q.r.c.k_2 implements q.r.b.l_2 {
    public static final BooleanIgnoringCallback INSTANCE = new BooleanIgnoringCallback();

    public BooleanIgnoringCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return q.m.a;
    }
}

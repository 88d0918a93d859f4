package app.obrabex.home.vm;

// Takes a Boolean and ignores it.
public final class BooleanIgnoringFunction extends q.r.c.k_2 implements q.r.b.l_2 {
    /**
     * A single shared instance, since the function keeps no state.
     */
    public static final BooleanIgnoringFunction INSTANCE = new BooleanIgnoringFunction();

    public BooleanIgnoringFunction() {
        super(1);
    }

    /**
     * The cast throws for a non-Boolean argument and unboxing throws for null. It always returns
     * q.m.a.
     */
    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return q.m.a;
    }
}

/*
 * Shared single-instance callback that takes a Boolean, unboxes it, discards it and returns Unit.
 * Calling it has no other effect.
 */
package app.obrabex.authentication.vm;

public final class BooleanIgnoringCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BooleanIgnoringCallback INSTANCE = new BooleanIgnoringCallback();

    public BooleanIgnoringCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}

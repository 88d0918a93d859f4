/*
 * Kotlin Function1 singleton that unboxes its argument as a Boolean and returns Unit, so a
 * non-Boolean argument throws ClassCastException and null throws NullPointerException.
 */
package app.obrabex.home.vm;

// Takes a Boolean and ignores it.
public final class BooleanIgnoringFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BooleanIgnoringFunction INSTANCE = new BooleanIgnoringFunction();

    public BooleanIgnoringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}

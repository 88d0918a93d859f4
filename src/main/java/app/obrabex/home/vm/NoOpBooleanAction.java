/*
 * Singleton Function1 that takes a Boolean, does nothing with it and returns Unit. A non-Boolean
 * argument throws ClassCastException, and a null argument throws NullPointerException on unboxing.
 */
package app.obrabex.home.vm;

public final class NoOpBooleanAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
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

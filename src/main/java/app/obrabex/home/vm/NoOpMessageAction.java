/*
 * Singleton Function1 that ignores a Message and returns Unit. It still checks its argument: a
 * null makes checkNotNullParameter throw, and a non-Message argument fails the cast with
 * ClassCastException.
 */
package app.obrabex.home.vm;

import app.obrabex.datainterfaces.models.Message;

public final class NoOpMessageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Message) value, "it");
        return kotlin.Unit.INSTANCE;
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

/*
 * Kotlin one-argument function object that writes each Boolean it receives into loading3 of the
 * IDBadgesViewModel it was built with, then returns Unit.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final IDBadgesViewModel owner;

    public BooleanLiveDataSetter(IDBadgesViewModel viewModel) {
        super(1);
        this.owner = viewModel;
    }

    @Override
    public Unit invoke(Boolean value) {
        // Unboxing here means a null argument throws NullPointerException rather than reaching
        // setValue.
        boolean loading = (Boolean) value;
        this.owner.loading3.setValue(loading);
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback that sets result to true on the object held in the given Operation's
 * this$0 field, then returns Unit.
 */
package app.obrabex.authentication.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetTrueAction extends Lambda implements Function0 {
    public final ResultHolder.Operation this$0;

    @Override
    public final Object invoke() {
        this.this$0.this$0.result.set(true);
        return Unit.INSTANCE;
    }

    public SetTrueAction(ResultHolder.Operation this$0) {
        super(0);
        this.this$0 = this$0;
    }

}

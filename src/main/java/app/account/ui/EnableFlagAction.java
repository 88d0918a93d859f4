/*
 * No-argument callback that sets the enabled flag on its FlagOwner's view model to true each time
 * it is invoked, then returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableFlagAction extends Lambda implements Function0 {

    public final Object invoke() {
        String tag = FlagOwner.TAG;
        owner.getViewModel().enabled.set(true);
        return Unit.INSTANCE;
    }

    public final FlagOwner owner;

    public EnableFlagAction(FlagOwner flagOwner) {
        super(0);
        this.owner = flagOwner;
    }
}

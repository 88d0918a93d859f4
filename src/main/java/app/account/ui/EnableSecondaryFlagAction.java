/*
 * No-argument callback that sets the enabledSecondary flag on its FlagOwner's view model to true
 * when invoked, leaving the primary enabled flag untouched.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableSecondaryFlagAction extends Lambda implements Function0 {

    public final Object invoke() {
        String tag = FlagOwner.TAG;
        owner.getViewModel().enabledSecondary.set(true);
        return Unit.INSTANCE;
    }

    public final FlagOwner owner;

    public EnableSecondaryFlagAction(FlagOwner flagOwner) {
        super(0);
        this.owner = flagOwner;
    }
}

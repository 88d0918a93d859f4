/*
 * Shared one-argument function that accepts a Message, checks it is not null and otherwise does
 * nothing, returning Unit.
 */
package app.obrabex.profilesettings.vm;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreMessageFirst extends Lambda implements Function1 {
    public static final IgnoreMessageFirst INSTANCE = new IgnoreMessageFirst();

    public IgnoreMessageFirst() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Message argument fails the cast first; a null one passes the cast and then fails
        // checkParameterIsNotNull.
        Intrinsics.checkParameterIsNotNull((Message) obj, "it");
        return Unit.INSTANCE;
    }
}

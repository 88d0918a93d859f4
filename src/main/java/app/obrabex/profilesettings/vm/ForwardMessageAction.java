/*
 * One-argument callback that takes a Message, rejects null, switches the handler's loading state
 * off with false and then forwards the message to the handler's onMessage function.
 */
package app.obrabex.profilesettings.vm;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardMessageAction extends Lambda implements Function1 {
    public final GetProfileSuccessHandler handler;

    public ForwardMessageAction(GetProfileSuccessHandler profileSuccessHandler) {
        super(1);
        this.handler = profileSuccessHandler;
    }

    @Override
    public Object invoke(Object obj) {
        Message it = (Message) obj;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Loading is set to false before the message is forwarded, so onMessage runs after that
        // call has returned.
        this.handler.getSetLoading().invoke(false);
        this.handler.getOnMessage().invoke(it);
        return Unit.INSTANCE;
    }
}

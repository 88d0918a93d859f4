/*
 * Success callback for SendUserAction: it takes the Intent produced by the coroutine and passes it
 * to the PaymentMethodsFragment's JobActions listener to start.
 */
package app.ui.fragments;

import android.content.Intent;

import app.profile.view.JobActions;

public final class SendIntentHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SendUserAction owner;

    public SendIntentHandler(SendUserAction sendUserAction) {
        super(1);
        this.owner = sendUserAction;
    }

    @Override // q.r.b.l_2
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "it");
        JobActions jobActions = this.owner.owner.getListener();
        // With no listener attached, the Intent is not started and null is returned instead of
        // Unit.
        if (jobActions != null) {
            jobActions.startIntent(intent);
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}

/*
 * A no-argument callback that opens the AUTH destination through the offer type fragment's launch
 * listener.
 */
package app.jobs.ui;

import app.ui.common.Navigator.Destination;
import app.binding.BindingAdaptersKt;
import app.obrabex.ui.callbacks.LaunchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final OfferTypeFragment owner;

    public AuthRequestAction(OfferTypeFragment offerTypeFragment) {
        super(0);
        this.owner = offerTypeFragment;
    }

    @Override
    public Unit invoke() {
        LaunchListener launchListener = this.owner.getLaunchListener();
        // With no launch listener attached, nothing is navigated and the callback still returns
        // Unit.
        if (launchListener != null) {
            BindingAdaptersKt.navigate(launchListener, Destination.AUTH, null, null, true);
        }
        return Unit.INSTANCE;
    }
}

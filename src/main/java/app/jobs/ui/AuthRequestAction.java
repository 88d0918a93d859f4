package app.jobs.ui;

import app.ui.common.Navigator.Destination;
import app.binding.BindingAdapters;
import app.obrabex.ui.callbacks.LaunchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthRequestAction extends Lambda implements Function0 {
    public final OfferTypeFragment owner;

    public AuthRequestAction(OfferTypeFragment offerTypeFragment) {
        super(0);
        this.owner = offerTypeFragment;
    }

    @Override
    public Object invoke() {
        LaunchListener launchListener = this.owner.navigator;
        // With no navigator attached, nothing happens; otherwise it navigates to the AUTH
        // destination with the flag set to true.
        if (launchListener != null) {
            BindingAdapters.navigate(launchListener, Destination.AUTH, null, null, true, 6, null);
        }
        return Unit.INSTANCE;
    }
}

package app.obrabex.ui.callbacks;

import android.os.Bundle;

import app.ui.callbacks.TextCallback;
import app.ui.common.Navigator.Destination;

public interface LaunchListener extends TextCallback {

    /**
     * Invoked to launch a screen.
     *
     * @param destination  The destination to navigate to
     * @param bundle       The bundle of arguments to pass to the destination
     * @param actionId     The action ID to use for navigation
     * @param isDerived    Whether the destination is derived from the current context
     */
    void onScreenLaunch(Destination destination, Bundle bundle, Integer actionId, boolean isDerived);
}

/*
 * Extends TextCallback with two no-argument callbacks and an openScreen signature identical to
 * ContentActions', so one class can implement both.
 */
package app.profile.view;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ui.callbacks.TextCallback;
import app.ui.common.Navigator.Destination;

public interface ProfileNavigator extends TextCallback {

    void onSwitch();

    void onNextStep();

    void openScreen(@NonNull Destination target, Bundle args, Integer type, boolean position);
}

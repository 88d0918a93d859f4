/*
 * Extends TextCallback with four no-argument button callbacks and openScreen, which takes a
 * @NonNull Destination, a Bundle, a boxed Integer and a boolean.
 */
package app.profile.view;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ui.callbacks.TextCallback;
import app.ui.common.Navigator.Destination;

public interface ContentActions extends TextCallback {

    void onCloseClicked();

    void onCancelClicked();

    void onSaveClicked();

    void onRetryClicked();

    void openScreen(@NonNull Destination target, Bundle args, Integer type, boolean position);
}

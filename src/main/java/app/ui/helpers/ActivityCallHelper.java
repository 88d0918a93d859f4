/*
 * Forwards a navigation request to Navigator.navigate, swapping selected arguments for their
 * defaults according to a bit mask.
 */
package app.ui.helpers;

import android.app.Activity;
import android.os.Bundle;

import app.ui.common.Navigator;

public final class ActivityCallHelper {

    // Set bits of defaultsMask replace extras (4), flags (8) and isClearAll (0x10) with their defaults.
    public static void launch(
            Navigator navigator,
            final Activity host,
            Navigator.Destination destination,
            final Bundle extras,
            final Integer flags,
            final boolean isClearAll,
            int defaultsMask,
            Object unused) {
        // Example: defaultsMask 0x0C sets bits 4 and 8, so extras and flags are sent as null while
        // isClearAll passes through; 0x10 alone forces isClearAll to false.
        navigator.navigate(host, destination, (defaultsMask & 4) != 0 ? null : extras, (defaultsMask & 8) != 0 ? null : flags, (defaultsMask & 0x10) != 0 ? false : isClearAll);
    }
}

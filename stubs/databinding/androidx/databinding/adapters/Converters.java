// Stand-in for androidx.databinding's adapters.Converters (the runtime library is not served): only the member the app calls.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Value conversions used by the bindings. */
public class Converters {

    private Converters() {
    }

    /** A color state list that is this color in every state. */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}

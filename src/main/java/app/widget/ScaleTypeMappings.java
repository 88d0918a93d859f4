/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements: one table
 * for ImageView.ScaleType and two for Position.
 */
package app.widget;

import android.widget.ImageView;

public final class ScaleTypeMappings {
    /**
     * Sized by ScaleType.values(), so any constant not listed below maps to 0; the eight listed
     * get 1 to 8 in the order shown.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ImageView.ScaleType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $EnumSwitchMapping$0[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        $EnumSwitchMapping$0[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        $EnumSwitchMapping$0[ImageView.ScaleType.MATRIX.ordinal()] = 4;
        $EnumSwitchMapping$0[ImageView.ScaleType.FIT_XY.ordinal()] = 5;
        $EnumSwitchMapping$0[ImageView.ScaleType.FIT_START.ordinal()] = 6;
        $EnumSwitchMapping$0[ImageView.ScaleType.FIT_END.ordinal()] = 7;
        $EnumSwitchMapping$0[ImageView.ScaleType.CENTER.ordinal()] = 8;
        // The result is discarded; the call only makes sure Position is initialized before its
        // tables are filled.
        Position.values();
        $EnumSwitchMapping$1 = new int[4];
        // ALL, TOP, BOTTOM and CENTER (ordinals 0 to 3) map to 1 to 4, and the second table is the
        // same.
        $EnumSwitchMapping$1[0] = 1;
        $EnumSwitchMapping$1[1] = 2;
        $EnumSwitchMapping$1[2] = 3;
        $EnumSwitchMapping$1[3] = 4;
        Position.values();
        $EnumSwitchMapping$2 = new int[4];
        $EnumSwitchMapping$2[0] = 1;
        $EnumSwitchMapping$2[1] = 2;
        $EnumSwitchMapping$2[2] = 3;
        $EnumSwitchMapping$2[3] = 4;
    }
}

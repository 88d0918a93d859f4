// Stand-in for RangeSeekBar's OnRangeChangedListener (not served by any registry): only the members the app calls.
package com.jaygoo.widget;

/**
 * Told when a thumb of a RangeSeekBar is grabbed, moved or let go.
 */
public interface OnRangeChangedListener {

    /** The values changed, by a drag (isFromUser) or by a setter. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTouch(RangeSeekBar view, boolean isLeft);

    void onStopTouch(RangeSeekBar view, boolean isLeft);
}

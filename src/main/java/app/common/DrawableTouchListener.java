/*
 * Detects a touch-down on one compound drawable of a TextView and hands it to a subclass. onTouch
 * tests the down point with the subclass's isTouchInside, widened by the slop, and returns
 * onDrawableTouched's result as the consumed flag. The nested classes fix the side and the hit
 * test, so concrete classes supply only the action.
 */
package app.common;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableTouchListener implements View.OnTouchListener {

    public Drawable drawable;
    public final int drawableIndex;
    public final int slop;
    public final TextView view;

    public DrawableTouchListener(TextView textView, int drawableIndex, int allowableOffsetDp, int defaultsMask) {
        // bit 4 of the mask means no offset was passed, so 10 is used
        int offset = (defaultsMask & 4) != 0 ? 10 : allowableOffsetDp;
        this.view = textView;
        this.drawableIndex = drawableIndex;
        this.slop = offset;
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is
        // left and index 2 is right.
        Drawable[] drawables = this.view.getCompoundDrawables();
        if (drawables.length == 4) {
            this.drawable = drawables[drawableIndex];
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The drawable is read again here, so one that is set or swapped after construction is
        // still tested.
        Drawable[] drawables = this.view.getCompoundDrawables();
        if (drawables.length == 4) {
            this.drawable = drawables[this.drawableIndex];
        }
        // Action 0 is ACTION_DOWN. Moves, ups, and touches on a side with no drawable all return
        // false, so the view handles them.
        if (event.getAction() == 0 && this.drawable != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Drawable drawable = this.drawable;
            Rect bounds = drawable.getBounds();
            if (isTouchInside(x, y, v, bounds, this.slop)) {
                return onDrawableTouched();
            }
        }
        return false;
    }

    public abstract boolean isTouchInside(int x, int y, View view, Rect drawableBounds, int allowableOffset);

    public abstract boolean onDrawableTouched();

    public static abstract class LeftDrawableTouchListener extends DrawableTouchListener {
        public LeftDrawableTouchListener(TextView view) {
            super(view, 0, 0, 4);
        }

        @Override
        public boolean isTouchInside(int x, int y, View view, Rect drawableBounds, int allowableOffset) {
            // Example with paddingLeft 16, drawable width 24 and slop 10: x must lie in 6..50. y
            // spans the whole padded content height plus slop, not just the drawable's height.
            if (x < view.getPaddingLeft() - allowableOffset || x > drawableBounds.width() + view.getPaddingLeft() + allowableOffset || y < view.getPaddingTop() - allowableOffset || y > (view.getHeight() - view.getPaddingBottom()) + allowableOffset) {
                return false;
            }
            return true;
        }
    }

    public static abstract class RightDrawableTouchListener extends DrawableTouchListener {
        public RightDrawableTouchListener(TextView view) {
            super(view, 2, 0, 4);
        }

        @Override
        public boolean isTouchInside(int x, int y, View view, Rect drawableBounds, int allowableOffset) {
            // Example with width 300, paddingRight 16, drawable width 24 and slop 10: x must lie
            // in 250..294.
            if (x < (view.getWidth() - view.getPaddingRight()) - drawableBounds.width() - allowableOffset || x > (view.getWidth() - view.getPaddingRight()) + allowableOffset || y < view.getPaddingTop() - allowableOffset || y > (view.getHeight() - view.getPaddingBottom()) + allowableOffset) {
                return false;
            }
            return true;
        }
    }
}

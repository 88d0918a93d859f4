// Stand-in for RangeSeekBar (not served by any registry): only the members the app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs over a range (0 to 100 unless setRange is called): the left value
 * never passes the right one. Dragging a thumb or calling setProgress tells the listener.
 */
public class RangeSeekBar extends View {

    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float leftValue = 0f;
    private float rightValue = 100f;

    private OnRangeChangedListener listener;
    /** Which thumb the current drag moves. */
    private boolean draggingLeft;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs are never read here, so XML settings such as the library's rsb_min, rsb_max
        // and rsb_mode have no effect; the library reads them, and this stub always has two thumbs
        // over 0 to 100 until setRange is called.
        TypedValue accent = new TypedValue();
        int progressColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : 0xFF4A90E2;
        trackPaint.setColor(0xFFD7D7D7);
        trackPaint.setStrokeWidth(dp(2));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(dp(2));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(dp(2), 0, dp(1), 0x55000000);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the range; as in the library, the thumbs keep their places along the bar (a thumb at the end stays at
     * the end) and the listener is not told.
     */
    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min");
        }
        float left = (leftValue - minProgress) / (maxProgress - minProgress);
        float right = (rightValue - minProgress) / (maxProgress - minProgress);
        minProgress = min;
        maxProgress = max;
        leftValue = min + left * (max - min);
        rightValue = min + right * (max - min);
        invalidate();
    }

    /**
     * Moves the left thumb to value (kept inside the range and not past the right thumb) and
     * tells the listener.
     */
    public void setProgress(float value) {
        setValues(value, rightValue, false);
    }

    /** Moves both thumbs (kept inside the range, the left not past the right) and tells the listener. */
    public void setProgress(float leftValue, float rightValue) {
        setValues(leftValue, rightValue, false);
    }

    private void setValues(float left, float right, boolean isFromUser) {
        rightValue = clamp(right, minProgress, maxProgress);
        leftValue = clamp(left, minProgress, rightValue);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, isFromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(dp(40), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float leftX = xOf(leftValue);
        float rightX = xOf(rightValue);
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        canvas.drawLine(leftX, y, rightX, y, progressPaint);
        canvas.drawCircle(leftX, y, thumbRadius(), thumbPaint);
        canvas.drawCircle(rightX, y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is dragged; when both sit together, the one that has room to
                // move in the touch's direction.
                float toLeft = Math.abs(event.getX() - xOf(leftValue));
                float toRight = Math.abs(event.getX() - xOf(rightValue));
                draggingLeft = toLeft < toRight || (toLeft == toRight && event.getX() < xOf(leftValue));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTouch(this, draggingLeft);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (listener != null) {
                    listener.onStopTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = valueOf(x);
        if (draggingLeft) {
            setValues(Math.min(value, rightValue), rightValue, true);
        } else {
            setValues(leftValue, Math.max(value, leftValue), true);
        }
    }

    private float xOf(float value) {
        return trackStart() + (value - minProgress) / (maxProgress - minProgress) * (trackEnd() - trackStart());
    }

    private float valueOf(float x) {
        float width = trackEnd() - trackStart();
        if (width <= 0) {
            return minProgress;
        }
        float fraction = clamp((x - trackStart()) / width, 0f, 1f);
        return minProgress + fraction * (maxProgress - minProgress);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float thumbRadius() {
        return dp(10);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

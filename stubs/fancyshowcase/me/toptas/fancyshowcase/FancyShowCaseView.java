// Stand-in for FancyShowCaseView (not served by any registry): only the members the app calls.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.AnimationListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * A dimmed overlay over the whole activity with a clear hole around the focused view and a
 * custom layout on top. show() adds it to the activity's decor view and fades it in; a touch
 * (with closeOnTouch) fades it out and removes it. With showOnce(id) it appears only the first
 * time: the ids shown are kept in SharedPreferences.
 */
@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {

    /** Where the ids of showcases already shown are kept. */
    static final String PREF_NAME = "PrefShowCaseView";

    /**
     * The dim color is fixed. The library's builder lets the caller choose the background color.
     */
    private static final int DIM_COLOR = 0xBB000000;
    private static final long FADE_MILLIS = 300;

    private final Activity activity;
    private final Builder properties;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Called once this showcase is gone or was skipped; set by the queue. */
    private Runnable onDone;
    private boolean hiding;

    private FancyShowCaseView(Builder properties) {
        super(properties.activity);
        this.activity = properties.activity;
        this.properties = properties;
        dimPaint.setColor(DIM_COLOR);
        setWillNotDraw(false);
    }

    /** Shows this showcase, unless showOnce's id was shown before. */
    public void show() {
        show(null);
    }

    void show(Runnable onDone) {
        this.onDone = onDone;
        if (activity.isFinishing() || shownBefore()) {
            finished();
            return;
        }
        if (properties.showOnceId != null) {
            prefs().edit().putBoolean(properties.showOnceId, true).apply();
        }
        if (properties.customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(properties.customViewRes, this, false);
            addView(custom);
            if (properties.viewInflateListener != null) {
                properties.viewInflateListener.onViewInflated(custom);
            }
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        setAlpha(0f);
        decorView.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animate().alpha(1f).setDuration(FADE_MILLIS).withEndAction(() -> {
            if (properties.animationListener != null) {
                properties.animationListener.onEnterAnimationEnd();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The overlay takes every touch, so the screen under it cannot be used meanwhile.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && properties.closeOnTouch) {
            hide();
        }
        return true;
    }

    private void hide() {
        if (hiding) {
            return;
        }
        hiding = true;
        animate().cancel();
        animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction(() -> {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            if (properties.animationListener != null) {
                properties.animationListener.onExitAnimationEnd();
            }
            finished();
        });
    }

    private void finished() {
        Runnable done = onDone;
        onDone = null;
        if (done != null) {
            done.run();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        RectF focus = focusRect();
        if (focus != null) {
            float radius = dp(8);
            dim.addRoundRect(focus, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(dim, dimPaint);
        super.dispatchDraw(canvas);
    }

    /** The focused view's bounds on this overlay, with a margin; null when there is none. */
    private RectF focusRect() {
        View target = properties.focusView;
        if (target == null || !target.isShown() || target.getWidth() == 0) {
            return null;
        }
        int[] targetAt = new int[2];
        int[] ownAt = new int[2];
        target.getLocationInWindow(targetAt);
        getLocationInWindow(ownAt);
        float left = targetAt[0] - ownAt[0];
        float top = targetAt[1] - ownAt[1];
        float margin = dp(8);
        return new RectF(left - margin, top - margin,
                left + target.getWidth() + margin, top + target.getHeight() + margin);
    }

    private boolean shownBefore() {
        return properties.showOnceId != null && prefs().getBoolean(properties.showOnceId, false);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Collects a showcase's settings; build() makes the view.
     */
    public static class Builder {

        private final Activity activity;
        private boolean closeOnTouch = true;
        /**
         * autoTextPosition, titleStyle and titleGravity are stored but never read, and this stub
         * draws no title. The library uses these settings to place and style a title.
         */
        private boolean autoTextPosition;
        private int titleStyle;
        private int titleGravity;
        /**
         * The shape is stored but never read, and dispatchDraw always cuts a rounded rectangle.
         * The library draws the chosen shape and defaults to a circle.
         */
        private FocusShape focusShape = FocusShape.ROUNDED_RECTANGLE;
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;
        private View focusView;
        private String showOnceId;
        private AnimationListener animationListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder enableAutoTextPosition() {
            this.autoTextPosition = true;
            return this;
        }

        /** The title's text appearance and gravity. */
        public Builder titleStyle(int style, int titleGravity) {
            this.titleStyle = style;
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            this.focusShape = focusShape;
            return this;
        }

        /** The layout shown over the dim; listener, if any, gets the inflated view. */
        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            this.customViewRes = layoutResource;
            this.viewInflateListener = listener;
            return this;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        /** Shows the showcase only the first time for this id. */
        public Builder showOnce(String id) {
            this.showOnceId = id;
            return this;
        }

        public Builder animationListener(AnimationListener listener) {
            this.animationListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}

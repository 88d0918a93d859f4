/*
 * Supplies images for Html.fromHtml and loads them asynchronously. getDrawable returns an empty
 * HtmlImageDrawable at once and posts a LoadImageTask on the TextView, which hands that drawable
 * to Glide as its target. Every image Glide delivers, placeholder and error images included,
 * passes through applyDrawable. applyDrawable sizes the wrapper and sets the TextView's text again
 * so the layout takes up the new size. The TextView is held weakly, and no loading or sizing
 * happens once it has been collected.
 */
package app.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;

public final class HtmlImageGetter implements Html.ImageGetter {

    public interface ImageRequestListener {
        void onImageRequested(String source);
    }

    /**
     * Held weakly so that pending image loads do not keep the TextView alive.
     */
    public final WeakReference<TextView> container;
    /**
     * Scale factor applied to intrinsic image sizes. It stays 1.0 unless touchImages is true and
     * the view was still reachable.
     */
    public float density = 1.0f;
    public final boolean fitWidth;
    public final ImageRequestListener listener;

    public HtmlImageGetter(TextView textView, boolean fitWidth, boolean touchImages, ImageRequestListener listener) {
        this.fitWidth = fitWidth;
        this.listener = listener;
        this.container = new WeakReference<>(textView);
        if (touchImages) {
            TextView it = this.container.get();
            if (it != null) {
                Resources resources = it.getResources();
                this.density = resources.getDisplayMetrics().density;
            }
        }
    }

    private static Resources resourcesOf(TextView view) {
        return view != null ? view.getResources() : null;
    }

    /**
     * Wrapper drawable returned to the Html parser. It starts as a 1x1 bitmap and draws nothing
     * until a drawable arrives; after that it draws that drawable within the bounds set by
     * applyDrawable.
     */
    public final class HtmlImageDrawable extends BitmapDrawable implements Target<Bitmap> {
        public Drawable drawable;

        public HtmlImageDrawable() {
            super(resourcesOf(HtmlImageGetter.this.container.get()), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Bitmap bitmap = resource;
            Object obj = HtmlImageGetter.this.container.get();
            applyDrawable(new BitmapDrawable(resourcesOf((TextView) obj), bitmap));
        }

        @Override
        public void setRequest(Request request) {
        }

        @Override
        public Request getRequest() {
            return null;
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (errorDrawable != null) {
                applyDrawable(errorDrawable);
            }
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            if (placeholder != null) {
                applyDrawable(placeholder);
            }
        }

        @Override
        public void onLoadCleared(Drawable drawable2) {
            if (drawable2 != null) {
                applyDrawable(drawable2);
            }
        }

        @Override
        public void removeCallback(SizeReadyCallback cb) {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void getSize(SizeReadyCallback sizeReadyCallback) {
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so images are decoded at their own size
            // and scaled later in applyDrawable.
            sizeReadyCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }

        // scales the image, shrinking it to the container width when needed, and refreshes the text
        public final void applyDrawable(Drawable drawable2) {
            this.drawable = drawable2;
            // Example: a 400x300 image with density 2 becomes 800x600. In a 600-wide container it
            // shrinks to 600 by 600*600/800 = 450. In a 1000-wide container it stays 800x600,
            // unless fitWidth stretches it to 1000x750.
            int width = (int) (((float) drawable2.getIntrinsicWidth()) * HtmlImageGetter.this.density);
            int height = (int) (((float) drawable2.getIntrinsicHeight()) * HtmlImageGetter.this.density);
            TextView containerView = HtmlImageGetter.this.container.get();
            if (containerView == null) {
                return;
            }
            int containerWidth = containerView.getMeasuredWidth();
            if (width > containerWidth || fitWidth) {
                int containerHeight = (containerWidth * height) / width;
                drawable2.setBounds(0, 0, containerWidth, containerHeight);
                // The inner drawable and this wrapper get the same bounds because the text layout
                // measures the wrapper, while draw paints the inner drawable.
                setBounds(0, 0, containerWidth, containerHeight);
            } else {
                drawable2.setBounds(0, 0, width, height);
                setBounds(0, 0, width, height);
            }
            TextView textView = HtmlImageGetter.this.container.get();
            if (textView != null) {
                TextView currentView = HtmlImageGetter.this.container.get();
                // Setting the same text again makes the TextView lay out anew using the wrapper's
                // new bounds.
                textView.setText(currentView != null ? currentView.getText() : null);
            }
        }

        @Override
        public void onStart() {

        }

        @Override
        public void draw(Canvas canvas) {
            Drawable drawable2 = this.drawable;
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        ImageRequestListener listener2 = this.listener;
        if (listener2 != null) {
            // The listener hears each source before any loading starts.
            listener2.onImageRequested(source);
        }
        HtmlImageDrawable htmlImageDrawable = new HtmlImageDrawable();
        TextView textView = this.container.get();
        if (textView != null) {
            // The task is posted rather than run here, so the Glide request starts later on the
            // view's thread, after the parser already holds the drawable.
            textView.post(new LoadImageTask(textView, source, htmlImageDrawable));
        }
        return htmlImageDrawable;
    }
}

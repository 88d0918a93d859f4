/*
 * Runnable that starts one Glide bitmap load of a source string into an HtmlImageDrawable, using
 * the TextView's context; it is queued with the view's post.
 */
package app.common;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class LoadImageTask implements Runnable {
    public final TextView view;
    public final String source;
    public final HtmlImageGetter.HtmlImageDrawable drawable;

    public LoadImageTask(TextView textView, String source, HtmlImageGetter.HtmlImageDrawable htmlImageDrawable) {
        this.view = textView;
        this.source = source;
        this.drawable = htmlImageDrawable;
    }

    @Override
    public final void run() {
        // Glide.with on the view's context ties this request to that context's lifecycle.
        RequestBuilder<Bitmap> request = Glide.with(this.view.getContext()).asBitmap().load(this.source);
        HtmlImageGetter.HtmlImageDrawable target = this.drawable;
        request.into(target);
    }
}

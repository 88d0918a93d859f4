package app.common;

import android.widget.TextView;

/**
 * Posted by HtmlImageGetter. It loads source with the view's context and delivers the result into
 * the placeholder returned earlier.
 */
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
        n.e.a.h request = n.e.a.c_2.e(this.view.getContext()).l().U(this.source);
        HtmlImageGetter.HtmlImageDrawable target = this.drawable;
        request.M(target, null, request, n.e.a.t.e.a);
    }
}

/*
 * Builds styled text in two steps. append collects plain text and records where each spanned piece
 * starts; build then creates a SpannableStringBuilder and attaches the spans.
 */
package app.common;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SpannableBuilder {

    public final StringBuilder buffer = new StringBuilder();
    public final List<Segment> segments = new ArrayList<>();

    public final class Segment {

        public final String text;
        public final int start;
        public final Object[] spans;

        public Segment(String text, int start, Object... spans) {
            this.text = text;
            this.start = start;
            this.spans = spans;
        }
    }

    public final SpannableBuilder append(String text, Object... spans) {
        if (!(spans.length == 0)) {
            // Pieces without spans get no segment. The spans array is copied, so later changes by
            // the caller have no effect.
            this.segments.add(new Segment(text, this.buffer.length(), Arrays.copyOf(spans, spans.length)));
        }
        this.buffer.append(text);
        return this;
    }

    public final SpannableStringBuilder build() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.buffer.toString());
        for (Segment segment : this.segments) {
            for (Object span : segment.spans) {
                int start = segment.start;
                // Example: append("Hi ") then append("Bob", bold) puts bold on 3..6. Flag 17 is
                // SPAN_INCLUSIVE_EXCLUSIVE.
                builder.setSpan(span, start, segment.text.length() + start, 17);
            }
        }
        return builder;
    }

    @Override
    public String toString() {
        String sb = this.buffer.toString();
        return sb;
    }
}

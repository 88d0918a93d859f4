// Stand-in for Places' AutocompletePrediction (not served by any registry): only the members the app calls.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * One place suggestion: the place id and the full text shown for it.
 */
public class AutocompletePrediction {

    private final String placeId;
    private final String fullText;

    private AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The full text; the style would mark the matched part, and with no query matched here it
     * is left off.
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }

    public static class Builder {

        private final String placeId;
        private String fullText = "";

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setFullText(String fullText) {
            this.fullText = fullText;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(placeId, fullText);
        }
    }
}

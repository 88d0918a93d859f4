// Stand-in for Google Analytics' HitBuilders (not served by any registry): only the members the app calls.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders for the parameter maps given to Tracker.send.
 */
public class HitBuilders {

    /**
     * An event hit: "&t" is "event", and category, action and label go under "&ec", "&ea" and
     * "&el".
     */
    public static class EventBuilder {

        private final Map<String, String> params = new HashMap<>();

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder set(String paramName, String paramValue) {
            params.put(paramName, paramValue);
            return this;
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        /** Returns a copy of the parameters set so far. */
        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}

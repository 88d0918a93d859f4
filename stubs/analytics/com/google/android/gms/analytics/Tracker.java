// Stand-in for Google Analytics' Tracker (not served by any registry): only the members the app calls; it sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes the hits the app builds and keeps the last of them in memory; nothing leaves the process.
 */
public class Tracker {

    /** How many hits are kept; older ones are dropped first. */
    private static final int KEPT_HITS = 100;

    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker() {
    }

    /**
     * Records a copy of the hit, e.g. the map of HitBuilders.EventBuilder.build().
     */
    public void send(Map<String, String> params) {
        synchronized (hits) {
            hits.add(new HashMap<>(params));
            if (hits.size() > KEPT_HITS) {
                hits.remove(0);
            }
        }
    }

    /**
     * The hits recorded so far, oldest first (the stand-in's own read-out, for tests).
     */
    public List<Map<String, String>> getHits() {
        synchronized (hits) {
            return Collections.unmodifiableList(new ArrayList<>(hits));
        }
    }
}

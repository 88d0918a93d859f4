// Stand-in for Google Analytics' GoogleAnalytics (not served by any registry): only the members the app calls; it sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * The process-wide analytics entry point. It hands out trackers that keep their hits in memory.
 */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /**
     * Returns the one instance of this process, made on the first call.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * Makes a tracker for the given tracker configuration resource (an xml resource); with
     * nothing sent, the configuration is not read.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}

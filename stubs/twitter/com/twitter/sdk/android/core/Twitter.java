// Stand-in for Twitter Kit's Twitter (not served by any registry): only the members the app calls; there is no Twitter to reach.
package com.twitter.sdk.android.core;

/**
 * Holds the configuration the app starts the kit with.
 */
public class Twitter {

    private static Twitter instance;

    private final TwitterConfig config;

    private Twitter(TwitterConfig config) {
        this.config = config;
    }

    /**
     * Keeps the first configuration given; later calls leave it as it is.
     */
    public static synchronized void initialize(TwitterConfig config) {
        if (instance == null) {
            instance = new Twitter(config);
        }
    }
}

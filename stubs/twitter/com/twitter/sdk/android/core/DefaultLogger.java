// Stand-in for Twitter Kit's DefaultLogger (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/**
 * The kit's logger, set to an android.util.Log level such as Log.DEBUG.
 */
public class DefaultLogger {

    final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}

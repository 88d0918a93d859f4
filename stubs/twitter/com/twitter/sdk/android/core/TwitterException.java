// Stand-in for Twitter Kit's TwitterException (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/**
 * The error a failed call hands to Callback.failure.
 */
public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}

// Stand-in for Twitter Kit's Callback (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/**
 * Receives the outcome of a Twitter call: success with a result, or failure with an exception.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}

// Stand-in for Twitter Kit's Result (not served by any registry): only the members the app calls.
package com.twitter.sdk.android.core;

/**
 * The value a successful call hands to Callback.success.
 */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
